/*
 * Saves the job's object database list under ./ERVS_DB; only a native result of zero counts as
 * success.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.cast
import org.funktionale.either.Either

@Suppress("FunctionName")
suspend fun saveJobs(jobId: Int): Either<ErvsException, Int> =
    when (val eitherSaveJobs0 = Ervs.successOnZero(
        Ervs.response { Ervs.go(ERVS_JNI::ERVS_FileSaveObjectDBList, "./ERVS_DB", jobId, true) }
    )) {
        is Either.Left -> cast(eitherSaveJobs0)
        is Either.Right -> {
            // Success returns the caller's jobId rather than the native result.
            Either.right(jobId)
        }
    }
