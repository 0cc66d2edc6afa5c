/*
 * Sets whether a tool's two-line angle takes part in inspection; successOnZero checks the native
 * status and gives an Either of Boolean.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

/**
 * 设置两条直线夹角检测
 * @param isCalc true：参加检测；false，不参加检测。
 */
suspend fun Ervs.angleSetInspection(toolId: Int, isCalc: Boolean): Either<ErvsException, Boolean> =
        c {
            Ervs.successOnZero(Ervs.response {
                Ervs.go(ERVS_JNI::ERVS_SetObjectTwoLineAngleInspection, toolId, isCalc).toInt()
            })
        }
