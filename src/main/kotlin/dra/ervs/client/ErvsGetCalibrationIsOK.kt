/*
 * Runs the native calibration check through Ervs.response and returns its integer result
 * unchanged.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun getCalibrationIsOK(): Either<ErvsException, Int> {
    return Ervs.response { Ervs.go(ERVS_JNI::ERVS_Calibration_isOK) }
}
