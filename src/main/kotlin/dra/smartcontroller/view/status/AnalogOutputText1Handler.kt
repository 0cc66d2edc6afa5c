/*
 * Copies the text field's current text into analog output alias slot 1; the callback's text
 * argument is ignored.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

class AnalogOutputText1Handler(private val textField: TextField, private val view: OldIOTestView) {
    operator fun invoke(text: String?) {
        view.ioAliasDataController.ioControllerAnalogOutput[1] = textField.text
    }
}
