/*
 * Sets up a red label whose text is bound to the replace flag, so it shows true or false as the
 * flag changes.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Label
import tornadofx.stringBinding

class ReplaceLabelInit (
	private val isReplace: SimpleBooleanProperty
) : (Label) -> Unit {
	override fun invoke(label: Label) {
		with(label) {
			// The binding below replaces this value at once.
			text = ""
			this.style = "-fx-text-fill: #DF0101"
			// Label text follows the replace flag
			textProperty().bind(isReplace.stringBinding { it?.toString() })
		}
	}
}
