/*
 * Looks up a tool's id info and builds an ErvsTool from the first element of each returned field.
 */
package dra.ervs.client

import dra.common.andThen
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import org.funktionale.either.Either

suspend fun ervsGetToolObject(toolId: Int): Either<ErvsException, ErvsTool> = Ervs.getIdInfos(toolId)
        .andThen { (mode, _, toolName, toolType, toolState) ->
            val id = toolId
            val modeName = mode[0]
            val name = toolName[0]
            // The job id is taken from the tool id alone, not from the looked-up info.
            val jobId = ErvsTool.toJobId(toolId)
            val type = ErvsType.ToolType.of(toolType[0].toInt()).get()
            // A state of exactly "1" sets both enabled and valid; any other state clears both.
            val enabled = toolState[0] == "1"
            val valid = toolState[0] == "1"

            Either.right(ErvsTool(id, modeName, name, jobId, type, enabled, valid))
        }
