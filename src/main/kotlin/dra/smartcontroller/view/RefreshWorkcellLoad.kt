/*
 * Reloads the task under a loading indicator, then refreshes the workcell items and the force
 * coordinate type from the loaded definition.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.ForceCoordinatesTypes

suspend fun refreshWorkcellLoad(popup: RemoteTaskPopup) {
    popup.loading {
        resetAndReloadTask(popup)
    }
    popup.taskSimulatorRobotinfoController.refreshWorkcellItems(popup.taskController.definition.value)
    ForceCoordinatesTypes.updateForceCoordType(
        popup.forceCoordType,
        popup.taskSimulatorRobotinfoController
    )
}
