/*
 * Reads circle measurements for a tool. It first selects the tool's job with Ervs.setCurrentJob,
 * then calls ERVS_GetObjectCircle with twelve one-element float arrays and requires a zero status.
 * It then packs element 0 of each array into an ErvsDiameterType, keeping the same order.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import dra.ervs.model.ErvsDiameterType
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.ervsGetDiameterObject(
    toolId: Int
): Either<ErvsException, ErvsDiameterType> {
    return Ervs.setCurrentJob(toolId).andThen {
        // Each one-element array is a slot for one result value, read back at index 0 below.
        val ox = FloatArray(1)
        val oy = FloatArray(1)
        val or1 = FloatArray(1)
        val or2 = FloatArray(1)
        val omir1 = FloatArray(1)
        val omir2 = FloatArray(1)
        val omar1 = FloatArray(1)
        val omar2 = FloatArray(1)
        val oux = FloatArray(1)
        val ouy = FloatArray(1)
        val our1 = FloatArray(1)
        val our2 = FloatArray(1)
        Ervs.successOnZero(Ervs.response {
            Ervs.go(
                ERVS_JNI::ERVS_GetObjectCircle,
                ox, oy, or1, or2,
                omir1, omir2, omar1, omar2,
                oux, ouy, our1, our2,
            ) as Int
        }).andThen {
            // The argument order must follow the twelve arrays passed to the JNI call, or the
            // fields get swapped.
            Either.right(
                ErvsDiameterType(
                    ox[0], oy[0], or1[0], or2[0],
                    omir1[0], omir2[0], omar1[0], omar2[0],
                    oux[0], ouy[0], our1[0], our2[0],
                )
            )
        }
    }
}
