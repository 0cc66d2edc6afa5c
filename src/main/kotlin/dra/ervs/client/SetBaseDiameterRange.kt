/*
 * Sends a tool's start and end values to the native ERVS_SetObjectCircleDiameterTolerance call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * The native result passes through response, then successOnZero, to become the Either.
 */
internal suspend fun CoroutineScope.setBaseDiameterRange(toolId: Int, start: Float, end: Float): Either<ErvsException, Boolean> =
        with(Ervs) { successOnZero(response { go(ERVS_JNI::ERVS_SetObjectCircleDiameterTolerance, toolId, start, end) }) }
