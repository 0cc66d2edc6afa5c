/*
 * Sends one tool's base distance to the native ERVS_SetObjectTwoLineBaseDistance call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * The native result passes through response, then successOnZero, to become the Either.
 */
internal suspend fun CoroutineScope.setBaseDistance(toolId: Int, distance: Float): Either<ErvsException, Boolean> =
        with(Ervs) { successOnZero(response { go(ERVS_JNI::ERVS_SetObjectTwoLineBaseDistance, toolId, distance) }) }
