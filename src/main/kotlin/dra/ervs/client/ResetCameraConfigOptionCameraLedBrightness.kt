/*
 * Sets camera config option 708 to zeros and returns that call's result unchanged.
 */
package dra.ervs.client

import org.funktionale.either.Either

@Suppress("FunctionName")
suspend fun resetCameraConfigOptionCameraLedBrightness(): Either<ErvsException, Boolean> =
    Ervs.setCameraConfigOption(708, 0, 0)
