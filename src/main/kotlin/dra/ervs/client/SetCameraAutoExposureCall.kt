package dra.ervs.client

import org.funktionale.either.Either

/**
 * Turn on auto exposure
 *
 * @return Either an [ErvsException] or [Boolean] value
 */
suspend fun Ervs.setCameraAutoExposure(): Either<ErvsException, Boolean> =
        Ervs.setCameraConfigOption(type = 701 , value1 = 0 , value2 = 0)
