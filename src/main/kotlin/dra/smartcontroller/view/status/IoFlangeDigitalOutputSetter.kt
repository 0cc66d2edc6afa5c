/*
 * Reacts to a text field's focus changes, saving its text as an alias for one flange digital
 * output.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

internal class IoFlangeDigitalOutputSetter(
    private val field: TextField,
    private val view: OldIOTestView,
    private val index: Int
) :
    (Boolean) -> Unit {


    override fun invoke(focused: Boolean) {
        // The save happens only when focus is lost, so partial edits are never stored.
        if (!focused) {
            view.ioAliasDataController.ioFlangeDigitalOutput[index] = field.text
        }
    }
}
