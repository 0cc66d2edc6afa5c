package dra.engine

import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.input.MouseEvent
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox

/**
 * The information popups: a box laid over a pane at a given position, with a title, the help (its
 * image, or a blank placeholder when it has none) and a close button. One is open at a time.
 */
private val openPopups = mutableListOf<VBox>()

object ImageInformationPopup {
    /** The size an image popup shows its image in. */
    enum class ImgPopupSize(val width: Double, val height: Double) {
        DEFAULT(400.0, 300.0),
        WCM_PROPERTY(480.0, 360.0),
    }
}

private fun showPopup(parent: Pane, x: Int, y: Int, title: String?, content: Node) {
    closeAllInformationPopups()
    val close = Button("X")
    val popup = VBox(4.0).apply {
        styleClass += "light-page"
        style = "-fx-background-color: white; -fx-border-color: #9a9a9a; -fx-padding: 8;"
        if (title != null) children += Label(title)
        children += content
        children += close
        isManaged = false
        layoutX = x.toDouble()
        layoutY = y.toDouble()
    }
    close.setOnAction { popup.close() }
    parent.children += popup
    // Sized once its content is styled, and moved back inside the window where it would leave it.
    popup.applyCss()
    popup.autosize()
    parent.scene?.let { scene ->
        val bounds = popup.localToScene(popup.layoutBounds)
        popup.layoutX -= maxOf(0.0, bounds.maxX - scene.width).coerceAtMost(bounds.minX)
        popup.layoutY -= maxOf(0.0, bounds.maxY - scene.height).coerceAtMost(bounds.minY)
    }
    openPopups += popup
}

private fun VBox.close() {
    (parent as? Pane)?.children?.remove(this)
    openPopups -= this
}

private fun helpContent(_case: HelpCase): Node = ImageView(_case.image ?: Image("/static/images/info/missing-help.png"))

/** Closes every open information popup. */
fun closeAllInformationPopups() = openPopups.toList().forEach { it.close() }

/** Shows the help [_case], titled [message], over [parent] at ([xOffset], [yOffset]) now. */
fun Node.helpPopupClick(parent: Pane, message: String?, _case: HelpCase, xOffset: Int = 0, yOffset: Int = 0) =
    showPopup(parent, xOffset, yOffset, message, helpContent(_case))

@JvmName("helpPopupClickOn")
fun helpPopupClick(node: Node, parent: Pane, message: String?, _case: HelpCase, xOffset: Int = 0, yOffset: Int = 0) =
    node.helpPopupClick(parent, message, _case, xOffset, yOffset)

/** Clicking this node shows the help [_case], titled [message], over [parent] at ([xOffset], [yOffset]). */
fun Node.helpPopup(parent: Pane, message: String?, _case: HelpCase, xOffset: Int = 0, yOffset: Int = 0) =
    addEventHandler(MouseEvent.MOUSE_CLICKED) { helpPopupClick(parent, message, _case, xOffset, yOffset) }

@JvmName("helpPopupOn")
fun helpPopup(node: Node, parent: Pane, message: String?, _case: HelpCase, xOffset: Int = 0, yOffset: Int = 0) =
    node.helpPopup(parent, message, _case, xOffset, yOffset)

/** Clicking this node shows the image at the classpath [path] over [parent] at ([x], [y]), in [imgPopupSize]. */
fun Node.imagePopup(parent: Pane, imgPopupSize: ImageInformationPopup.ImgPopupSize, x: Int, y: Int, path: String) =
    addEventHandler(MouseEvent.MOUSE_CLICKED) {
        val image = ImageView(Image(ImageInformationPopup::class.java.getResource(path)!!.toExternalForm())).apply {
            fitWidth = imgPopupSize.width
            fitHeight = imgPopupSize.height
            isPreserveRatio = true
        }
        showPopup(parent, x, y, null, image)
    }

/** Shows the image of the help [_case] in this view (none when it has no image). */
fun ImageView.infoImageView(_case: HelpCase) {
    image = _case.image
}

@JvmName("infoImageViewOf")
fun infoImageView(imageView: ImageView, _case: HelpCase) = imageView.infoImageView(_case)
