/*
 * Fetches a job's name by id; a null result becomes empty before successOnNotBlank checks it.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

internal suspend fun Ervs.getJobName(id: Int): Either<ErvsException, String> {
    return c {
        Ervs.successOnNotBlank(Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_GetJobName, id) as String? ?: ""
        })
    }
}
