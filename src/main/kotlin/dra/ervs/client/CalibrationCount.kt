/*
 * Reads the calibration list count from one native call, accepted only when the result is zero or
 * more.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * Get calibration list count
 */
suspend fun CoroutineScope.getCalibrationCount(): Either<ErvsException, Int> =
    Ervs.successOnGreaterThanOrEqualZero(
        Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_Calibration_GetCount)
        }
    )
