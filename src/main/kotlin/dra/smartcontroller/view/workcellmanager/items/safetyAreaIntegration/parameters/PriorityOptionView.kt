/*
 * Shows an item's priority and override flags read-only as two labels, whose text bindData picks
 * from the message bundle.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.get

class PriorityOptionView : PropertyView<HasPriorityOption>() {

	override val root: Parent
			by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/priorityOverrideOptionView.fxml")
	private val fxPriorityLabel: Label by fxid()
	private val fxOverrideLabel: Label by fxid()

	override fun bindData(item: HasPriorityOption) {
		// A false flag gives both labels the same W_TP_00495_01 text, while a true flag gives each
		// label its own message key.
		fxPriorityLabel.text = if (!item.priorityOption) messages["W_TP_00495_01"] else messages["W_TP_01928_01"]
		fxOverrideLabel.text = if (!item.overrideOption) messages["W_TP_00495_01"] else messages["W_TP_01846_01"]
	}
}
