/*
 * Loads a popup from FXML, shows one of two help images picked by a flag and reports how it was
 * closed through a channel: the close button sends true, while forceClose sends false.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.image.ImageCache

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.layout.StackPane

import kotlinx.coroutines.channels.SendChannel

import tornadofx.Fragment
import tornadofx.imageview

/** Popup showing a help image about the cockpit buttons. */
class TackWeldingPopup(channel: SendChannel<Boolean>, isFiveButton: Boolean) : Fragment(), ForceCloseable {

    override val root: Parent by fxml("/fxml/popup/ExecuteTackWeldingPopupView.fxml")
    private val infoImage: StackPane by fxid()
    private val btnClose: Button by fxid()

    val channel: SendChannel<Boolean> = channel

    init {
        // A true flag picks the v1 image and a false flag the v2 image.
        val imageUrl = if (isFiveButton) {
            "/static/images/info/wcm/help_cockpit_v1.png"
        } else {
            "/static/images/info/wcm/help_cockpit_v2.png"
        }

        infoImage.imageview(ImageCache.loadImage(imageUrl))

        // send suspends until the channel accepts the value.
        btnClose.actionFx { channel.send(true) }
    }

    /**
     * Sending false lets the receiver tell a forced close from a press of the close button.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }
}
