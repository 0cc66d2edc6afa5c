package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

/**
 * 设置参数
 * @param option 参数id
 * @param flag 参数值
 */
internal suspend fun setOptionTask(option: Int, flag: Float): Either<ErvsException, Boolean> =
    Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_SetVisionConfigOption, option, flag) })
