package dra.smartcontroller.view.task

import javafx.beans.property.BooleanProperty
import javafx.scene.control.SelectionMode

/**
 * Expression to set if the user can make multi-slections in the Smart Controller List View.
 */
internal object SelectionModeMapper : (BooleanProperty) -> SelectionMode {
	/**
	 * True gives MULTIPLE, false gives SINGLE; the value is read once, not bound.
	 */
	override fun invoke(multipleSelection: BooleanProperty): SelectionMode = if (multipleSelection.value) SelectionMode.MULTIPLE else SelectionMode.SINGLE
}
