/*
 * Renames the job through Ervs and then fetches it again; a failed rename returns its Left at
 * once, without fetching.
 */
package dra.ervs.client

import dra.common.cast
import dra.ervs.model.ErvsJob
import org.funktionale.either.Either

internal suspend fun updateJobBody(jobId: Int, name: String): Either<ErvsException, ErvsJob> {
    with(Ervs) {
        when (val r = setJobName(jobId, name)) {
            is Either.Left -> {
                return r.cast()
            }
            is Either.Right -> {
            }
        }
        return getJob(jobId)
    }
}
