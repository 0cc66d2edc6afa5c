/*
 * Returns the detect-retry value of main job jobId from the ERVS JNI binding, wrapped in an
 * Either.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.ervsGetDetectRetry(
    jobId: Int
): Either<ErvsException, Int> {
    return Ervs.response {
        Ervs.go(ERVS_JNI::ERVS_GetMainJobDetectRetry, jobId) as Int
    }
}
