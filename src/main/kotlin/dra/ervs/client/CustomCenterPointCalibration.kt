/*
 * Passes custom to ERVS_Calibration_Custom_Center_Point through go, converts the result to Int and
 * hands it to successOnZero inside c.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

suspend infix fun Ervs.customCenterPointCalibration(custom: Int): Either<ErvsException, Boolean> =
        c {
            successOnZero(
                    response { (go(ERVS_JNI::ERVS_Calibration_Custom_Center_Point, custom)).toInt() }
            )
        }
