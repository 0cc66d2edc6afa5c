/*
 * Copies a packed RGB byte buffer into a WritableImage from the top-left corner. At three bytes
 * per pixel, each row spans IMAGE_WIDTH*3 bytes.
 */
package dra.ervs.client

import javafx.scene.image.PixelFormat
import javafx.scene.image.WritableImage

data class ImageUpdate(
        private val image: WritableImage,
        private val buffer: ByteArray) {

    fun run() { image.pixelWriter.setPixels(0, 0, Ervs.IMAGE_WIDTH, Ervs.IMAGE_HEIGHT, PixelFormat.getByteRgbInstance(), buffer, 0, Ervs.IMAGE_WIDTH * 3) }
}
