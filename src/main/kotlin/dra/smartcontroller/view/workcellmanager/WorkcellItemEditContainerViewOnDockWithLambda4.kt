/*
 * Returns a new property that is true only when the button is visible and the item is not a vision
 * item. Visibility is read once per call, so later changes do not update the returned property.
 */
package dra.smartcontroller.view.workcellmanager

import javafx.beans.property.BooleanProperty
import javafx.scene.control.Button
import tornadofx.toProperty

internal class WorkcellItemEditContainerViewOnDockWithLambda4(private val button: Button, private val view: WorkcellItemEditContainerView<*>, private val isUniqueWorkcellItem: Boolean, private val isNotAddableWorkcellItem: Boolean, private val isVisionWorkcellItem: Boolean) : () -> BooleanProperty {
	override fun invoke(): BooleanProperty = (button.isVisible and !isVisionWorkcellItem).toProperty()
}
