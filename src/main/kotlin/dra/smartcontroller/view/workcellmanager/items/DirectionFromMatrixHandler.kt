/*
 * Copies three entries of the robot's current matrix position into the view's direction fields as
 * strings, then expands the axis area pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import javafx.event.ActionEvent

internal class DirectionFromMatrixHandler(
    private val view: ToolOrientationLimitedZonePolygonPrismEditView
) : Function1<ActionEvent, Unit> {
    override fun invoke(event: ActionEvent) {
        // This unchecked cast throws ClassCastException unless the device operation value is a
        // Pair whose second element is a DeviceOperationVo; matrixPos must hold at least nine
        // entries, since indices 6, 7 and 8 are read.
        val matrixPos = @Suppress("UNCHECKED_CAST") ((view.robotInfo.deviceOperation.value as Pair<*, *>).second as RobotInfoController.DeviceOperationVo).matrixPos
        view.direction.x.value = matrixPos[6].toDouble().toString()
        view.direction.y.value = matrixPos[7].toDouble().toString()
        view.direction.z.value = matrixPos[8].toDouble().toString()
        view.axisAreaAccordion.expandedPane = view.axisArea
    }
}
