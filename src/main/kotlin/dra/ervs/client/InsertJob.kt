/*
 * Adds a named job natively, then passes the add result to saveJobs and that outcome to getJob,
 * yielding an ErvsJob.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import dra.ervs.model.ErvsJob
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.insertJob(name: String): Either<ErvsException, ErvsJob> =
    Ervs.response { Ervs.go(ERVS_JNI::ERVS_AddJob, name) }
        .andThen { result ->
            Ervs.saveJobs(result)
        }.andThen {
            Ervs.getJob(it)
        }
