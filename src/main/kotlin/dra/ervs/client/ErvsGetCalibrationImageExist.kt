/*
 * Returns true when Ervs.getCalibrationCount yields a count above zero, so 0 gives false.
 */
package dra.ervs.client

import dra.common.andThen
import org.funktionale.either.Either

suspend fun getCalibrationImageExist(): Either<ErvsException, Boolean> {
    return Ervs.getCalibrationCount().andThen { imageCount -> Either.right(imageCount > 0) }
}
