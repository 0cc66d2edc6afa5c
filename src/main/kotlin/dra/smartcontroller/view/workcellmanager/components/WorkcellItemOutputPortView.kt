/*
 * Renders one output port as a row of two labels, filling both from its Param each time it docks;
 * the port's enable flag decides whether the row is usable and what the port label shows.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.toLabel
import dra.fx.view.Parameterized
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment
import tornadofx.get

class WorkcellItemOutputPortView : Fragment(), Parameterized<WorkcellItemOutputPortView.Param> {

    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemOutputPortView.fxml")
    /**
     * Read on dock, so the Param must be supplied when the fragment is created.
     */
    override val parameter: Param by param()

    private val fxName by fxid<Label>()
    private val fxPort by fxid<Label>()

    override fun onDock() {
        super.onDock()
        // A disabled port greys out the whole row.
        root.isDisable = !parameter.port.enable
        fxName.text = makeNameCode(parameter.nameCode, parameter.name)
        // A disabled port shows a message instead of its port label.
        fxPort.text = if (parameter.port.enable) parameter.port.port.toLabel() else messages["W_TP_00206_01"]
    }

    /**
     * nameCode may be null; makeNameCode receives it as is.
     */
    data class Param(val name: String, val nameCode: String?, val port: WorkcellOutputPort)
}
