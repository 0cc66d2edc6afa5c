/*
 * Action handler that fills the direction fields from the robot's latest device operation and then
 * opens the axis area.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import javafx.event.ActionEvent

internal fun ToolOrientationLimitedZoneCylinderEditView.updateDirectionFromDeviceOperation(event: ActionEvent) {
    // Copies elements 6..8 of the current pose matrix into the direction fields
    (robotInfo.deviceOperation.value as Pair<*, RobotInfoController.DeviceOperationVo>).second.matrixPos.let {
        // Each value is converted to Double before it becomes text, so 1 is shown as 1.0.
        direction.x.value = it[6].toDouble().toString()
        direction.y.value = it[7].toDouble().toString()
        direction.z.value = it[8].toDouble().toString()
    }
    axisAreaAccordion.expandedPane = axisArea
}
