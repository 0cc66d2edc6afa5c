/*
 * Sets a Label's text to a fixed Korean caption and sets its text fill through an inline JavaFX
 * CSS style.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewEncryptedLabel : (Label) -> Unit{
    override fun invoke(label: Label): Unit = with(label) {
        text = "암복호화"
        style = "-fx-text-fill: #DF0101"
    }
}
