/*
 * Refreshes the view's task list on each simulation-mode change, only when a definition is set and
 * the view has docked; the mode itself is ignored.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.node.advanced.WeldingInfoController.SimulationMode

internal class SimulationModeListener(
    private val view: TaskWriterEditView) : (SimulationMode?) -> Unit {
    override fun invoke(mode: SimulationMode?) {
        if (view.controller.definition.value != null && view.isAfterOnDock.value)
            view.onTaskListRefresh()
    }
}
