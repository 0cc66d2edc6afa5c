/*
 * Action handler that asks the tool setting controller to set the tool shape.
 */
package dra.smartcontroller.view.toolsetting

import javafx.event.ActionEvent

internal suspend fun ToolSettingPopup.setToolShapeAction(event: ActionEvent) {
    toolSettingController.setToolShape()
}
