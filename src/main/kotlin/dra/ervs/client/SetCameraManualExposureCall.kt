package dra.ervs.client

import dra.common.andThen
import org.funktionale.either.Either

/**
 * Turn on manual exposure and set the exposure value
 *
 * @return Either an [ErvsException] or [Boolean] value
 */
suspend fun Ervs.setCameraManualExposure(exposure: Int): Either<ErvsException, Boolean> =
        Ervs.setCameraManualExposeInit().andThen {
            // Option 704 turns on manual exposure first; option 705 then carries the exposure
            // value.
            enabled ->
                Ervs.setCameraConfigOption(705 , exposure, 0)
        }
