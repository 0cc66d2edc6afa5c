/*
 * Reads a tool's two-line angle tolerance: the native call writes min and max into one-element
 * float arrays, and after successOnZero, andThen wraps them as a right (min, max) pair.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import org.funktionale.either.Either

suspend fun Ervs.getBaseAngleRange(toolId: Int) = c {
    // Filled in by the native call
    val min = floatArrayOf(0f)
    val max = floatArrayOf(0f)
    response { ERVS_JNI::ERVS_GetObjectTwoLineAngleTolerance.go(toolId, min, max) }
        .successOnZero()
        .andThen {
            Either.right(min.first() to max.first())
        }
}
