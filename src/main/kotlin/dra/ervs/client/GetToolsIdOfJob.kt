/*
 * Sends a job id and the caller's toolIds array to the native tool-id query, checking the integer
 * result with successOnGreaterThanOrEqualZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.getToolsIdOfJob(jobId: Int, toolIds: IntArray): Either<ErvsException, Int> {
    return Ervs.successOnGreaterThanOrEqualZero(
        Ervs.response { Ervs.go(ERVS_JNI::ERVS_GetToolsIdOfJob, jobId, toolIds) }
    )
}
