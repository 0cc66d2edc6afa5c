/*
 * Focus listener that stores the text field's text as a controller digital output alias on focus
 * loss; unlike the flange saver, the index is used unwrapped.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

private class IoControllerDigitalOutputSaver(private val textField: TextField, private val view: NewIOTestView, private val index: Int) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if(!focused){
            view.ioAliasDataController.ioControllerDigitalOutput.set(index, textField.text)
        }
    }
}
