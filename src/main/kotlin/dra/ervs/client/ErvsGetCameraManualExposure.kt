/*
 * Reads manual exposure by asking getCameraConfigOption for option code 805.
 */
package dra.ervs.client

import org.funktionale.either.Either

suspend fun getCameraManualExposure(): Either<ErvsException, Int> {
    return Ervs.getCameraConfigOption(805)
}
