/*
 * When the text field loses focus, stores its text as the flange digital input alias at the fixed
 * index; gaining focus changes nothing.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

class FlangeDigitalInputTextHandler(private val textField: TextField, private val view: OldIOTestView, private val index: Int) {
    operator fun invoke(hasFocus: Boolean) {
        if (!hasFocus) view.also {
            it.ioAliasDataController.ioFlangeDigitalInput[index] = textField.text
        }
    }
}
