/*
 * Fetches an image input from the Ervs client, returning either an ErvsException or a
 * WritableImage.
 */
package dra.smartcontroller.view.setup

import dra.ervs.client.Ervs
import dra.ervs.client.ErvsException

import javafx.scene.image.WritableImage

import org.funktionale.either.Either

internal suspend fun loadImageInput(): Either<ErvsException, WritableImage> = Ervs.getImageInput()
