package dra.smartcontroller.view.status

import javafx.scene.control.TextField

/**
 * Unlike the flange listeners, the index is stored as is, without wrapping.
 */
internal class NewIOTestViewControllerDigitalInputListener (private val field: TextField, private val view: NewIOTestView, private val index: Int) : (Boolean) -> Unit {
	override fun invoke(focused: Boolean) {
		// store the alias once the field loses focus
		if (!focused) view.ioAliasDataController.ioControllerDigitalInput.set(index, field.text)
	}
}
