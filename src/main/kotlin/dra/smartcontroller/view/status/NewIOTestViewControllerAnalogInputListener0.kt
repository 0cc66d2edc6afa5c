/*
 * Saves the field's text as controller analog input alias 0.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

internal class NewIOTestViewControllerAnalogInputListener0 (private val field: TextField, private val view: NewIOTestView) : (String?) -> Unit {
	override fun invoke(text: String?) {
		// Reads field.text; the passed text argument is ignored.
		view.ioAliasDataController.ioControllerAnalogInput.set(0, field.text)
	}
}
