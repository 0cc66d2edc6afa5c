/*
 * Displays one workcell input port: parameters supply a name, optional name code and the port, and
 * on docking the view greys itself out for a disabled port and fills two labels.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.toLabel
import dra.fx.view.Parameterized
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment
import tornadofx.get

class WorkcellItemInputPortView : Fragment(), Parameterized<WorkcellItemInputPortView.Param> {

	override val root:Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemInputPortView.fxml")
	override val parameter:Param by param()

	private val fxName by fxid<Label>()
	private val fxPort by fxid<Label>()

	data class Param(
			val name:String,
			val nameCode:String?,
			val port:WorkcellInputPort
	)

	override fun onDock() {
		super.onDock()
		// A disabled port disables the whole root, not just the labels.
		root.isDisable = !parameter.port.enable
		fxName.text = makeNameCode(parameter.nameCode, parameter.name)
		// A disabled port shows a localized message in place of its port label.
		fxPort.text = if (parameter.port.enable) parameter.port.port.toLabel() else messages["W_TP_00206_01"]
	}
}
