/*
 * Makes the given tool the current job, then reads the reference object's four corner coordinates
 * plus its width and height in one native call and packs them into an ErvsPointType. Each value
 * comes back through its own one-element float array, read at index 0 once the call succeeds.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import dra.ervs.model.ErvsPointType
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * Get the detection reference points corresponding to the given tool:
 * Get the coordinates of four corners of Base, and the width and height of Base
 */
suspend fun CoroutineScope.getBaseObject(toolId: Int): Either<ErvsException, ErvsPointType> {
    return Ervs.setCurrentJob(toolId).andThen {
        val ax = floatArrayOf(0f)
        val ay = floatArrayOf(0f)
        val bx = floatArrayOf(0f)
        val by = floatArrayOf(0f)
        val cx = floatArrayOf(0f)
        val cy = floatArrayOf(0f)
        val dx = floatArrayOf(0f)
        val dy = floatArrayOf(0f)
        val w = floatArrayOf(0f)
        val h = floatArrayOf(0f)

        Ervs.response {
            // Width and height sit between the first and second corners here, unlike the
            // constructor order below.
            Ervs.go(
                ERVS_JNI::ERVS_GetSelectBaseObject,
                ax, ay,
                w, h,
                bx, by,
                cx, cy,
                dx, dy,
            )
        }.andThen {
            Either.right(
                ErvsPointType(
                    ax = ax[0], ay = ay[0],
                    bx = bx[0], by = by[0],
                    cx = cx[0], cy = cy[0],
                    dx = dx[0], dy = dy[0],
                    w = w[0], h = h[0],
                )
            )
        }
    }
}
