/*
 * Saves the field's text as a flange digital input alias once focus is lost; gaining focus does
 * nothing.
 */
package dra.smartcontroller.view.status

import javafx.scene.control.TextField

internal class NewIOTestViewFlangeDigitalInputListener (private val field: TextField, private val view: NewIOTestView, private val index: Int) : (Boolean) -> Unit {
	/**
	 * For example, index 5 writes slot 1.
	 */
	override fun invoke(focused: Boolean) {
		// flange list is indexed modulo 4
		if (!focused) view.ioAliasDataController.ioFlangeDigitalInput.set(index % 4, field.text)
	}
}
