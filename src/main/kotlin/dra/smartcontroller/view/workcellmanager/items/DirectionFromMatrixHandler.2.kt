/*
 * Copies a direction vector from the robot's current pose matrix into the tilted-cuboid edit
 * view's direction text fields, then opens the axis area pane. The cast assumes the device
 * operation's second value is a DeviceOperationVo and throws otherwise.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import javafx.event.ActionEvent

internal class DirectionFromMatrixHandler(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        // Direction is taken from elements 6..8 of the robot's current pose matrix
        val matrixPos = (view.robotInfo.deviceOperation.value.second as RobotInfoController.DeviceOperationVo).matrixPos
        // Each element is widened to Double and stored as text, because the direction fields hold
        // strings.
        view.direction.x.value = matrixPos[6].toDouble().toString()
        view.direction.y.value = matrixPos[7].toDouble().toString()
        view.direction.z.value = matrixPos[8].toDouble().toString()
        view.axisAreaAccordion.expandedPane = view.axisArea
    }

}
