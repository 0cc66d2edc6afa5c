/*
 * Reads the camera brightness by asking getCameraConfigOption for option code 811.
 */
package dra.ervs.client

import org.funktionale.either.Either

suspend fun getCameraBrightness(): Either<ErvsException, Int> {
    return Ervs.getCameraConfigOption(811)
}
