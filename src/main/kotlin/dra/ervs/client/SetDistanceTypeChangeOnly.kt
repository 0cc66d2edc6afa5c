/*
 * Changes a tool's two-line distance type, then reports the tool's base distance.
 */
package dra.ervs.client

import dra.common.cast

import org.funktionale.either.Either

/**
 * The base distance is read only after the type change returns Right; a Left from the type change
 * becomes the result.
 */
internal suspend fun setDistanceTypeChangeOnly(toolId: Int, type: Int): Either<ErvsException, Float> =
        when (val typeResult = Ervs.setObjectTwoLineDistanceType(toolId, type)) {
            is Either.Left -> typeResult.cast()
            is Either.Right -> Ervs.getBaseDistance(toolId)
        }
