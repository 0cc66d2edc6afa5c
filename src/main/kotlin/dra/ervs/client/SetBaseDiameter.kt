/*
 * Sends one tool's base diameter to the native ERVS_SetObjectCircleBaseDiameter call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * The native result passes through response, then successOnZero, to become the Either.
 */
internal suspend fun CoroutineScope.setBaseDiameter(toolId: Int, baseDiameter: Float): Either<ErvsException, Boolean> =
        with(Ervs) { successOnZero(response { go(ERVS_JNI::ERVS_SetObjectCircleBaseDiameter, toolId, baseDiameter) }) }
