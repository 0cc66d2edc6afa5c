/*
 * Copies three elements of the device pose matrix into the view's direction fields as decimal
 * strings, then opens the axis area pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import javafx.event.ActionEvent

internal class ToolOrientationLimitedZoneSphereEditViewApplyDirectionHandler(
    private val view: ToolOrientationLimitedZoneSphereEditView
) {

    operator fun invoke(event: ActionEvent) {

        // Both casts throw if the device operation value is not a Pair whose second element is a
        // DeviceOperationVo.
        val coordinate = (view.robotInfo.deviceOperation.value as Pair<*, *>).second as RobotInfoController.DeviceOperationVo
        val matrix = coordinate.matrixPos

        // Matrix elements 6..8 of the current device pose become the direction
        view.direction.x.value = matrix[6].toDouble().toString()
        view.direction.y.value = matrix[7].toDouble().toString()
        view.direction.z.value = matrix[8].toDouble().toString()
        view.axisAreaAccordion.expandedPane = view.axisArea
    }
}
