/*
 * Reads two rectangles for a tool after setCurrentJob: ERVS_GetObjectLine fills parallel float
 * arrays, and the corner arrays become an ErvsRectangleType paired with the tool id.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import dra.ervs.model.ErvsRectangleType
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.getTwoRectangle(toolId: Int): Either<ErvsException, Pair<Int, ErvsRectangleType>> =
    Ervs.setCurrentJob(toolId)
        .andThen { job ->
            val count = IntArray(2)
            val x1 = FloatArray(count.size)
            val y1 = FloatArray(count.size)
            val x2 = FloatArray(count.size)
            val y2 = FloatArray(count.size)
            val x3 = FloatArray(count.size)
            val y3 = FloatArray(count.size)
            val x4 = FloatArray(count.size)
            val y4 = FloatArray(count.size)
            val lx1 = FloatArray(count.size)
            val ly1 = FloatArray(count.size)
            val lx2 = FloatArray(count.size)
            val ly2 = FloatArray(count.size)
            // The native call fills the arrays; it succeeds only when it reports one object per array slot.
            Ervs.successOn(
                Ervs.response {
                    Ervs.go(
                        ERVS_JNI::ERVS_GetObjectLine,
                        count, x1, y1, x2, y2, x3, y3, x4, y4, lx1, ly1, lx2, ly2
                    )
                },
                { it == count.size }).andThen {
                // ErvsRectangleType gets the eight corner arrays as the native call filled them,
                // paired with the original toolId.
                Either.right(toolId to ErvsRectangleType(x1, y1, x2, y2, x3, y3, x4, y4))
            }
        }
