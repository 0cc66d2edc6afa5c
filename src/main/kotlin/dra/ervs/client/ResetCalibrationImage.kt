/*
 * Sets option 121 to zero, then clears calibration; if setting the option fails, that error is
 * returned and the clear is skipped.
 */
package dra.ervs.client

import dra.common.cast
import org.funktionale.either.Either

@Suppress("FunctionName")
suspend fun resetCalibrationImage(): Either<ErvsException, Boolean> =
    when (val eitherSetOption0 = Ervs.setOption(121, 0F)) {
        is Either.Left -> cast(eitherSetOption0)
        is Either.Right -> {
            // now clear calibration
            Ervs.clearCalibration()
        }
    }
