/*
 * Returns camera configuration option 806 as an Int, passing any ErvsException through unchanged.
 */
package dra.ervs.client

import org.funktionale.either.Either

internal suspend fun cameraManualGain(): Either<ErvsException, Int> = Ervs.getCameraConfigOption(806)
