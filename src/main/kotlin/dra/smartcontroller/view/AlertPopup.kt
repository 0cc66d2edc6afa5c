/*
 * Wraps a JavaFX warning Alert whose title, header and content are fixed at construction; show
 * blocks until the user dismisses it.
 */
package dra.smartcontroller.view

import javafx.scene.control.Alert

class AlertPopup(title: String, headerText: String, contentText: String) {

    private val alert = Alert(Alert.AlertType.WARNING)

    fun show() {
        alert.showAndWait()
    }

    init {
        alert.title = title
        alert.headerText = headerText
        alert.contentText = contentText
    }

}
