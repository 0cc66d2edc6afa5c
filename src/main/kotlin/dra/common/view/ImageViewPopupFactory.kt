/*
 * Captures a title and a JavaFX Image, and on invoke builds an ImageViewPopup from them and the
 * Boolean channel.
 */
package dra.common.view

import javafx.scene.image.Image

import kotlinx.coroutines.channels.SendChannel

internal class ImageViewPopupFactory(private val title: String, private val image: Image) :
	(SendChannel<Boolean>) -> ImageViewPopup {
	override fun invoke(channel: SendChannel<Boolean>): ImageViewPopup {
		return ImageViewPopup(channel, title, image)
	}
}
