/*
 * On an action event, copies three entries of the robot's device-operation matrix into the
 * direction fields as text, then expands the axis area pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import javafx.event.ActionEvent

internal class AxisMatrixPosLoader(
    private val view: ToolOrientationLimitedZoneCuboidEditView
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        // The cast throws if the pair's second element is not a DeviceOperationVo.
        val deviceOperationVo =
            view.robotInfo.deviceOperation.value.second as RobotInfoController.DeviceOperationVo

        // The matrix needs at least nine entries, or the indexing below throws.
        val matrix = deviceOperationVo.matrixPos

        // Matrix entries 6..8 are copied into the direction fields
        view.direction.x.value = matrix[6].toDouble().toString()
        view.direction.y.value = matrix[7].toDouble().toString()
        view.direction.z.value = matrix[8].toDouble().toString()

        view.axisAreaAccordion.expandedPane = view.axisArea
    }
}
