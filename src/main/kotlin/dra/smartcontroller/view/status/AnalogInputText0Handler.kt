/*
 * Copies the text field's current text into analog input alias slot 0; the callback's text
 * argument is ignored.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

class AnalogInputText0Handler(private val textField: TextField, private val view: OldIOTestView) {
    operator fun invoke(text: String?) {
        view.ioAliasDataController.ioControllerAnalogInput[0] = textField.text
    }
}
