package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * Get the minimum and maximum two-line distance tolerance of the object for the given tool
 */
suspend fun CoroutineScope.getBaseDistanceRange(toolId: Int): Either<ErvsException, Pair<Float, Float>> {
    // Single-element arrays serve as out-parameters that the native call fills; they are read only
    // after a zero result.
    val minRange = floatArrayOf(0f)
    val maxRange = floatArrayOf(0f)
    return Ervs.successOnZero(
        Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_GetObjectTwoLineDistanceTolerance, toolId, minRange, maxRange)
        }
    ).andThen {
        Either.right(minRange.first() to maxRange.first())
    }
}
