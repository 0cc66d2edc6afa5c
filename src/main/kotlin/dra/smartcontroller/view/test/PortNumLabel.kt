/*
 * Sets the given label's text to "PortNum" and replaces its inline style with a text fill color.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

internal object PortNumLabel : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "PortNum"
        label.style = "-fx-text-fill: #DF0101"
    }
}
