/*
 * Builds a view listing a workcell's output ports from its Param. On docking it labels the section
 * with a port type and appends one WorkcellItemOutputPortView per callback from
 * zipWorkcellOutputPort. On undocking it clears those rows again.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.firstOutputPortType
import dra.dsl.workcell.nameCode
import dra.dsl.workcell.getNameCode
import dra.dsl.workcell.zipWorkcellOutputPort
import dra.fx.removeRows
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.fx.view.find
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import tornadofx.plusAssign

class WorkcellItemOutputPortsView : BaseView(), Parameterized<WorkcellItemOutputPortsView.Param> {
    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemOutputPortsView.fxml")
    override val parameter: Param by param()

    private val fxRows: Pane by fxid()
    private val fxHeader: Node by fxid()
    private val fxName: Label by fxid()

    override fun onDock() {
        super.onDock()
        // Port type comes from the ports first, then from the meta, else defaults to Controller
        val portType = parameter.ports.firstOutputPortType
            ?: parameter.meta.firstOutputPortType
            ?: WorkcellPortType.Controller
        fxName.text = portType.nameCode

        // Each callback adds a new row to fxRows. Nothing here checks for existing rows, so rows
        // from an earlier dock must be gone before this runs again.
        zipWorkcellOutputPort(parameter.meta, parameter.ports) { meta, port ->
            fxRows += find(WorkcellItemOutputPortView::class,
                WorkcellItemOutputPortView.Param(
                    name = meta.name,
                    nameCode = meta.nameCode,
                    port = port
                )
            )
        }
    }

    override fun onUndock() {
        // Runs before super.onUndock so rows added in onDock don't pile up across repeated dock
        // cycles. fxHeader is handed to removeRows alongside the pane.
        fxRows.removeRows(fxHeader)
        super.onUndock()
    }

    /**
     * Both meta and ports feed the row pairing, and either can supply the section's port type.
     */
    data class Param(
        val meta: WorkcellPortSetMeta,
        val ports: List<WorkcellOutputPort>
    )
}
