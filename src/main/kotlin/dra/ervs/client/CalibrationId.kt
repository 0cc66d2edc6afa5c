package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * Query the ID of the current calibration data; succeeds with that ID when the native call returns zero or more
 */
suspend fun CoroutineScope.getCalibrationId(): Either<ErvsException, Int> =
    Ervs.successOnGreaterThanOrEqualZero(
        Ervs.response {
            // A result of zero or more is the ID itself; a negative result is an error.
            Ervs.go(ERVS_JNI::ERVS_Calibration_GetID)
        }
    )
