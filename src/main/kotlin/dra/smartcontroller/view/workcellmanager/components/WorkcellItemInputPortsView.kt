/*
 * Shows a workcell's input ports as a titled list with one child row view per port. On dock it
 * sets the title and appends a row for each meta/port pair from zipWorkcellInputPort. On undock it
 * passes fxHeader to removeRows on fxRows before the base undock runs.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.getFirstInputPortType
import dra.dsl.workcell.firstInputPortType
import dra.dsl.workcell.getNameCode
import dra.dsl.workcell.zipWorkcellInputPort
import dra.fx.removeRows
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.fx.view.find
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import tornadofx.plusAssign

class WorkcellItemInputPortsView : BaseView(), Parameterized<WorkcellItemInputPortsView.Param> {

    override val root: Parent by fxml2("/fxml/workcellmanager/dra.smartcontroller.view.workcellmanager.components.WorkcellItemInputPortsView.fxml")
    override val parameter: Param by param()

    private val fxRows by fxid<Pane>()
    private val fxHeader by fxid<Node>()
    private val fxName by fxid<Label>()

    override fun onDock() {
        super.onDock()
        // Port type from the ports, then from the meta, falling back to Controller
        fxName.text = getNameCode(parameter.ports.firstInputPortType ?: parameter.meta.getFirstInputPortType() ?: WorkcellPortType.Controller)
        // Each callback pairs a port description from the meta with its port, and the row gets the
        // meta's name and nameCode plus the port.
        zipWorkcellInputPort(parameter.meta, parameter.ports) { meta, port ->
            fxRows += find(WorkcellItemInputPortView::class,WorkcellItemInputPortView.Param(meta.name, meta.nameCode, port))
        }
    }

    override fun onUndock() {
        // This runs before super.onUndock, so the rows are cleared while the view is still set up.
        fxRows.removeRows(fxHeader)
        super.onUndock()
    }

    /**
     * The meta describes the port set, and ports holds the input ports paired against it.
     */
    data class Param(val meta: WorkcellPortSetMeta, val ports: List<WorkcellInputPort>)
}
