/*
 * Shows an image under a title in a popup built from an FXML layout, and reports closing through a
 * channel. The nodes are bound by id, the image view is put in a stack pane stretched over the
 * view area, and the close button sends false to the caller's channel.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane

import kotlinx.coroutines.channels.SendChannel

import tornadofx.Fragment

/**
 * Screen to display an image with a title
 */
class ImageViewPopup(channel: SendChannel<in Boolean>, title: String? = "", image: Image) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/VisionImagePopupView.fxml")
    private val titleLb: Label by fxid()
    private val btnClose: Button by fxid()
    private val viewArea: AnchorPane by fxid()
    private val imageArea: ImageView by fxid()
    private lateinit var cameraAreaStack: StackPane

    init {
        fx {
            titleLb.textProperty().set(title)

            // Zero anchors on all four sides make the stack pane fill the view area, so the
            // wrapped image view follows it.
            cameraAreaStack = StackPane(imageArea)
            AnchorPane.setTopAnchor(cameraAreaStack, 0.0)
            AnchorPane.setLeftAnchor(cameraAreaStack, 0.0)
            AnchorPane.setRightAnchor(cameraAreaStack, 0.0)
            AnchorPane.setBottomAnchor(cameraAreaStack, 0.0)

            imageArea.image = image
            // Fit size is copied once from the view area's preferred size and not bound, so later
            // size changes don't resize the image.
            imageArea.fitWidth = viewArea.prefWidthProperty().get()
            imageArea.fitHeight = viewArea.prefHeightProperty().get()
            viewArea.children.add(cameraAreaStack)
        }

        with(btnClose) {
            actionFx {
                channel.send(false)
            }
        }
    }
}
