/*
 * Builds an ErvsJob from the first element of the mode, job name and tool name that getIdInfos
 * returns.
 */
package dra.ervs.client

import dra.common.andThen
import dra.ervs.model.ErvsJob
import org.funktionale.either.Either

internal suspend fun Ervs.getJob(jobId: Int): Either<ErvsException, ErvsJob> {
    return c {
        Ervs.getIdInfos(jobId).andThen { (mode, jobName, toolName) ->
            Either.right(
                ErvsJob(jobId, mode[0], jobName[0], toolName[0])
            )
        }
    }
}
