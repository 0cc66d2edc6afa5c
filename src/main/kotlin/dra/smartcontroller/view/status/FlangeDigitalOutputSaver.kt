/*
 * Focus listener that stores the text field's text as the flange digital output alias at index
 * modulo 4, only on focus loss.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

private class FlangeDigitalOutputSaver(private val textField: TextField, private val view: NewIOTestView, private val index: Int): (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if(!focused){
            view.ioAliasDataController.ioFlangeDigitalOutput.set(index % 4, textField.text)
        }
    }
}
