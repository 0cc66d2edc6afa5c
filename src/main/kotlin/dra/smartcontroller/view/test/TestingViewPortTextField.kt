/*
 * Prepares a text field bound to a port-number string property, the kind the digital input and
 * output buttons parse.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.TextField

import tornadofx.bind

class TestingViewPortTextField(private val portNum: SimpleStringProperty) : (TextField) -> Unit {
    override fun invoke(textField: TextField) {
        textField.promptText = "Digital input output port number"
        textField.bind(portNum)
    }
}
