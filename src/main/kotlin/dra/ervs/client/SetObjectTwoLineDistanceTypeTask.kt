/*
 * Passes a tool id and type unchanged to ERVS_SetObjectTwoLineDistanceType; Ervs.successOnZero
 * turns the response into the result.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

internal suspend fun setObjectTwoLineDistanceTypeTask(toolId: Int, type: Int): Either<ErvsException, Boolean> =
    Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_SetObjectTwoLineDistanceType, toolId, type) })
