/*
 * Lists a job's tools. It reads an object count, sizes an id buffer by it, has Ervs fill the
 * buffer with tool ids, then fetches the tool for each positive id. Any Left is returned at once,
 * and tools already gathered are discarded.
 */
package dra.ervs.client

import dra.common.cast
import dra.ervs.model.ErvsTool
import org.funktionale.either.Either

suspend fun ervsGetToolObjectList(jobId: Int): Either<ErvsException, List<ErvsTool>> {

    val countResult = Ervs.getJobObjectCount()
    if (countResult is Either.Left) return cast(countResult)
    val toolCount = countResult.right().get()

    // Get tool IDs
    val ids = IntArray(toolCount) { 0 }
    // ids is read after this call, so the call is expected to fill it in place; slots that stay at
    // 0 or below are skipped by the filter.
    val toolIdsResult = Ervs.getToolsIdOfJob(jobId, ids)
    if (toolIdsResult is Either.Left) return cast(toolIdsResult)

    val finalList = ArrayList<ErvsTool>()
    ids.asSequence()
        .filter { it > 0 }
        .forEach { toolId ->
            val toolResult = Ervs.getToolObject(toolId)
            // forEach is inline, so this return exits the whole function, not just the lambda.
            if (toolResult is Either.Left) return cast(toolResult)
            else {
                val tool = toolResult.right().get()
                // A jobId of 0 keeps every tool; otherwise only tools whose parentId equals jobId
                // are kept, except one whose own id equals jobId.
                if (jobId == 0 || jobId == tool.parentId && jobId != tool.id)
                    finalList.add(tool)
            }
        }

    return Either.right(finalList.toList())
}
