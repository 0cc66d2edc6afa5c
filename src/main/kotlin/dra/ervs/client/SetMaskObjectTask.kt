package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.andThen

import org.funktionale.either.Either

/**
 * 设置mask对象，设置前先取消之前的mask对象
 * @param x x坐标
 * @param y y坐标
 * @param w 宽
 * @param h 高
 */
internal suspend fun setMaskObjectTask(x: Float, y: Float, w: Float, h: Float): Either<ErvsException, Boolean> =
    Ervs.unSetMaskObject().andThen {
        // 按640x480的画面换算为比例
        val rx = x / 640
        // Example: y=240 gives ry=0.5.
        val ry = y / 480
        val rw = w / 640
        val rh = h / 480
        // Runs only if unsetting the previous mask succeeded; otherwise that error is returned.
        Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_SetMaskObject, rx, ry, rw, rh) })
    }
