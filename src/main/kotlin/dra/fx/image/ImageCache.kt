/*
 * Keeps loaded images in a map keyed by URL, so a URL that is asked for again gets the same image.
 * A URL that the Image constructor rejects with IllegalArgumentException is logged and answered
 * with an error icon.
 */
package dra.fx.image

import dra.logger.Tag
import dra.logger.getLogger
import javafx.scene.image.Image

object ImageCache {
    private val imageCache = mutableMapOf<String, Image>()

    fun loadImage(url: String): Image {
        return try {
            if (imageCache.contains(url)) {
                return imageCache[url]!!
            }

            return Image(url).also {
                imageCache[url] = it
            }
        } catch (e: IllegalArgumentException) {
            getLogger().error(Tag.UI.Common, "Invalid URL: Invalid URL or resource not found")
            // The fallback icon is not stored, so the same bad URL is tried again on the next
            // call.
            Image("/static/images/icon/icon-msg-error.png")
        }
    }
}
