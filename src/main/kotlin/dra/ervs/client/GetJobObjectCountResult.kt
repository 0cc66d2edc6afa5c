/*
 * Asks the native layer for the job count through ERVS_GetJobCount and passes the reply through
 * the greater-or-equal-zero success check.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

internal suspend fun Ervs.getJobObjectCountResult(): Either<ErvsException, Int> =
        Ervs.successOnGreaterThanOrEqualZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_GetJobCount) })
