/*
 * Fetches a tool's two-line angle inspection result through the native ERVS_JNI call and returns
 * it as an Either of ErvsException or Int.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

/**
 * 获取两条直线检测结果, see also [angleSetInspection]
 */
suspend fun Ervs.angleGetInspection(toolId: Int): Either<ErvsException, Int> =
        c {
            Ervs.successOnGreaterThanOrEqualZero(Ervs.response {
                Ervs.go(ERVS_JNI::ERVS_GetObjectTwoLineAngleInspection, toolId).toInt()
            })
        }
