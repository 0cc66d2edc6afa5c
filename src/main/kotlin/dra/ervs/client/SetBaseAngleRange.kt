/*
 * Sends a tool's start and end values to the native ERVS_SetObjectTwoLineAngleTolerance call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * The native result passes through response, then successOnZero, to become the Either.
 */
internal suspend fun CoroutineScope.setBaseAngleRange(toolId: Int, start: Float, end: Float): Either<ErvsException, Boolean> =
          with(Ervs) { successOnZero(response { go(ERVS_JNI::ERVS_SetObjectTwoLineAngleTolerance, toolId, start, end) }) }
