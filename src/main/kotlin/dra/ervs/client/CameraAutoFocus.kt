/*
 * Saves the camera's manual exposure and gain, switches to auto exposure, triggers auto focus and
 * a focus reset, then reads the resulting focus and sets it as the manual focus before writing the
 * saved values back. The first Left ends the sequence, and a 500 ms pause follows each write
 * except the last.
 */
package dra.ervs.client

import java.time.Duration
import kotlinx.coroutines.time.delay
import org.funktionale.either.Either

/**
 * Reads the manual exposure and gain, runs the auto focus sequence and then restores both values.
 * The outer Left means exposure or gain could not be read; a failure in the sequence itself is
 * returned as Right(Left).
 */
suspend fun cameraAutoFocus(): Either<ErvsException, Either<ErvsException, Boolean>> {
    // Gain is read only after exposure succeeds, and either failure becomes the outer Left before
    // any camera setting changes.
    val exposureResult: Either<ErvsException, Pair<Int, Int>> = when (val exposureValue = Ervs.getCameraManualExposure()) {
        is Either.Left -> Either.left(exposureValue.l)
        is Either.Right -> when (val gainValue = Ervs.getCameraManualGain()) {
            is Either.Left -> Either.left(gainValue.l)
            is Either.Right -> Either.right(Pair(exposureValue.r, gainValue.r))
        }
    }
    val (exposure, gain) = when (exposureResult) {
        is Either.Left -> return Either.left(exposureResult.l)
        is Either.Right -> exposureResult.r
    }
    val autoExposure = Ervs.setCameraAutoExposure()
    if (autoExposure is Either.Left) return Either.right(Either.left(autoExposure.l))
    delay(Duration.ofMillis(500))
    val focusAuto = Ervs.setCameraFocusAuto()
    if (focusAuto is Either.Left) return Either.right(Either.left(focusAuto.l))
    delay(Duration.ofMillis(500))
    val focusReset = Ervs.setCameraFocusReset()
    if (focusReset is Either.Left) return Either.right(Either.left(focusReset.l))
    delay(Duration.ofMillis(500))
    // The focus that auto focus settled on is read back and passed straight to setManualFocus.
    val focus = when (val focusValue = Ervs.getManualFocus()) {
        is Either.Left -> return Either.right(Either.left(focusValue.l))
        is Either.Right -> focusValue.r
    }
    val manualFocus = Ervs.setManualFocus(focus)
    if (manualFocus is Either.Left) return Either.right(Either.left(manualFocus.l))
    delay(Duration.ofMillis(500))
    val exposeInit = Ervs.setCameraManualExposeInit()
    if (exposeInit is Either.Left) return Either.right(Either.left(exposeInit.l))
    delay(Duration.ofMillis(500))
    // Option 705 gets the saved exposure and option 706 gets the saved gain; the result of that
    // last call, Left or Right, becomes the inner value.
    val exposureOption = Ervs.setCameraConfigOption(705, exposure, 0)
    if (exposureOption is Either.Left) return Either.right(Either.left(exposureOption.l))
    delay(Duration.ofMillis(500))
    return Either.right(Ervs.setCameraConfigOption(706, gain, 0))
}
