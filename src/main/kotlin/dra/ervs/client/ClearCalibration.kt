/*
 * Calls the native calibration-clear entry point with no arguments and maps its response through
 * successOnZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun Ervs.clearCalibration(): Either<ErvsException, Boolean> = c {
    response { go(ERVS_JNI::ERVS_Calibration_Clear) }.successOnZero()
}
