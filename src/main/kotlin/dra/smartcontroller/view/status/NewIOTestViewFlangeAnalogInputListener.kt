/*
 * Saves the field's text as a flange analog input alias once focus is lost; gaining focus does
 * nothing.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

internal class NewIOTestViewFlangeAnalogInputListener (private val field: TextField, private val view: NewIOTestView, private val index: Int) : (Boolean) -> Unit {
	/**
	 * For example, index 6 writes slot 2.
	 */
	override fun invoke(focused: Boolean) {
		// flange list is indexed modulo 4
		if (!focused) view.ioAliasDataController.ioFlangeAnalogInput.set(index % 4, field.text)
	}
}
