/*
 * Runs the native calibration save, treating any result of zero or more as success carrying that
 * number.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

@Suppress("FunctionName")
/**
 * @return whatever ERVS_Calibration_Save would return
 */
suspend fun saveCalibration(): Either<ErvsException, Int> =
    Ervs.successOnGreaterThanOrEqualZero(
        Ervs.response { Ervs.go<Int>(ERVS_JNI::ERVS_Calibration_Save) }
    )
