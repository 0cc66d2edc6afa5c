/*
 * Adds a named tool of the given type to a job through the native layer, then loads that tool's
 * object by the id the call returns.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.cast
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType

import org.funktionale.either.Either

internal suspend fun insertToolBody(
        jobId: Int, name: String, toolType: ErvsType.ToolType
): Either<ErvsException, ErvsTool> =
        when (val response = Ervs.response {
            // A Left from this call is recast and returned without loading any tool.
            Ervs.go(ERVS_JNI::ERVS_AddTool, jobId, name, toolType.value) as Int
        }) {
            is Either.Left -> response.cast()
            is Either.Right -> Ervs.getToolObject(response.r)
        }
