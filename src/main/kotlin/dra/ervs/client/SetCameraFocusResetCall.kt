package dra.ervs.client

import org.funktionale.either.Either

/**
 * Reset camera focus
 *
 * @return Either an [ErvsException] or [Boolean] value
 */
suspend fun Ervs.setCameraFocusReset(): Either<ErvsException, Boolean> =
        Ervs.setCameraConfigOption(type = 712 , value1 = 0 , value2 = 0)
