/*
 * Passes a job id to the native calibration-copy call and maps its response through successOnZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun Ervs.copyCalibration(jobId: Int): Either<ErvsException, Boolean> = c {
    response { go(ERVS_JNI::ERVS_Calibration_Copy, jobId) }.successOnZero()
}
