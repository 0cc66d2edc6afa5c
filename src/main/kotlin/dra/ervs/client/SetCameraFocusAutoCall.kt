package dra.ervs.client

import org.funktionale.either.Either

/**
 * Turn on focus auto
 *
 * @return Either an [ErvsException] or [Boolean] value
 */
suspend fun Ervs.setCameraFocusAuto(): Either<ErvsException, Boolean> =
        Ervs.setCameraConfigOption(type = 710 , value1 = 0 , value2 = 0)
