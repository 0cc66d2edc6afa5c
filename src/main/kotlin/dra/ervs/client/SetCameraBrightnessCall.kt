package dra.ervs.client

import org.funktionale.either.Either

/**
 * Set the camera brightness
 *
 * @return Either an [ErvsException] or [Boolean] value
 */
suspend fun Ervs.setCameraBrightness(brightness: Int): Either<ErvsException, Boolean> =
        Ervs.setCameraConfigOption(type = 708 , value1 = brightness , value2 = 0)
