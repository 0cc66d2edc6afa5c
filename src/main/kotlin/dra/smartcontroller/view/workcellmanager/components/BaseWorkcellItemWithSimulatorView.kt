/*
 * Non-edit counterpart of the simulator edit view: while docked it binds the simulator and shows
 * the scope's simulator view inside simulatorPane, then unbinds on undock.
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

abstract class BaseWorkcellItemWithSimulatorView<T : WorkcellItem> : BaseWorkcellItemView<T>(), SimulatorView {
    protected abstract val simulatorPane: Parent

    override fun onDock() {
        super.onDock()

        WorkCellSimulator.bind()
        WorkCellSimulator.resetCameraFromRight()
        val view = find<WorkCellSimulatorView>(scope).apply {
            // The enlarge control is hidden only for safety area items.
            showEnlarge.value = parameter.item !is SafetyAreaWorkcellItem
        }
        simulatorPane.replaceChildren(view.root)
    }

    override fun onUndock() {
        super.onUndock()

        WorkCellSimulator.unbind()
    }

    override fun simulateZone() {
        // Draws the zone of the item passed in the parameter, which never changes for this view.
        WorkCellSimulator.setRobotWorkspaceZone(parameter.item)
    }
}
