package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * Query the ID of the current calibration data; succeeds when the native call returns zero
 */
suspend fun CoroutineScope.getCalibrationId(): Either<ErvsException, Boolean> =
    Ervs.successOnZero(
        Ervs.response {
            // Only a zero result succeeds, and the value returned is a Boolean, not the ID itself.
            Ervs.go(ERVS_JNI::ERVS_Calibration_GetID)
        }
    )
