/*
 * Sets a tool's histogram inspection mode natively and reports whether the native result matches
 * the tool's id.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.cast

import org.funktionale.either.Either

internal suspend fun presenceSetInspectionBody(toolId: Int, isCalc: Boolean): Either<ErvsException, Boolean> =
        when (val response = Ervs.successOnGreaterThanZero(Ervs.response {
            // On a Right the result is compared to toolId: toolId 5 returning 5 gives Right(true),
            // returning 3 gives Right(false).
            Ervs.go(ERVS_JNI::ERVS_Histogram_Set_Inspection, toolId, isCalc) as Int
        })) {
            is Either.Left -> response.cast()
            is Either.Right -> Either.right(response.r.toInt() == toolId)
        }
