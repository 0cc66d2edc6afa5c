/*
 * Edit view that embeds the shared workcell simulator: docking binds it, resets the camera and
 * places the scope's simulator view into simulatorPane, and undocking unbinds it. The enlarge
 * control is hidden for safety area items.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.simulator.setRobotWorkspaceZone
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import javafx.scene.Parent
import tornadofx.find
import tornadofx.replaceChildren

abstract class BaseWorkcellItemWithSimulatorEditView<T : WorkcellItem> : BaseWorkcellItemEditView<T>(), SimulatorView {
    protected abstract val simulatorPane: Parent

    override fun onDock() {
        super.onDock()

        WorkCellSimulator.bind()
        WorkCellSimulator.resetCameraFromRight()
        val view = find<WorkCellSimulatorView>(scope).apply {
            showEnlarge.value = parameter.item !is SafetyAreaWorkcellItem
        }
        simulatorPane.replaceChildren(view.root)
    }

    override fun onUndock() {
        super.onUndock()

        WorkCellSimulator.unbind()
    }

    override fun simulateZone() {
        // The zone drawn comes from the edited newItem, not the parameter; nothing is drawn when
        // newItem is null or right() yields null.
        newItem.value?.right()?.let {
            WorkCellSimulator.setRobotWorkspaceZone(it)
        }
    }
}
