/*
 * Renders a region into an image of its preferred size. The JavaFX snapshot callback is turned
 * into a suspending call through a one-slot channel, and receive waits for the image the callback
 * sends.
 */
package dra.fx

import dra.common.withChannel
import javafx.scene.Scene
import javafx.scene.SnapshotResult
import javafx.scene.image.Image
import javafx.scene.image.WritableImage
import javafx.scene.layout.Region
import javafx.scene.paint.Color
import javafx.util.Callback
import kotlinx.coroutines.channels.sendBlocking

suspend fun Region.snapshot(): Image {
    // A size below one pixel is rejected because the target image is built from the preferred size
    // truncated to whole pixels.
    if (prefWidth < 1 || prefHeight < 1) {
        throw IllegalRegionPrefException()
    }
    return withChannel(capacity = 1) {
        // A region with no scene is made the root of a new scene with a transparent fill, so it
        // can be laid out before rendering.
        scene ?: Scene(this@snapshot).apply { fill = Color.TRANSPARENT }
        snapshot(
            Callback<SnapshotResult, Void> { this.sendBlocking(it.image); null }, null,
            WritableImage(prefWidth.toInt(), prefHeight.toInt())
        )
        receive()
    }
}
