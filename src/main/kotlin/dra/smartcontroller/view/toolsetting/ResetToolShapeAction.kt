/*
 * Resets the tool shape on the controller, and only once that returns, records null for it in the
 * repository.
 */
package dra.smartcontroller.view.toolsetting

import dra.engine.repository.RobotCurrentWorkcellItemRepository
import javafx.event.ActionEvent

internal suspend fun ToolSettingPopup.resetToolShapeAction(event: ActionEvent) {
    toolSettingController.resetToolShape()
    RobotCurrentWorkcellItemRepository.updateToolShape(null)
}
