package dra.ervs.client

import org.funktionale.either.Either

/**
 * Turn on manual exposure
 *
 * @return Either an [ErvsException] or [Boolean] value
 */
suspend fun Ervs.setCameraManualExposeInit(): Either<ErvsException, Boolean> =
        Ervs.setCameraConfigOption(704 , 0 , 0)
