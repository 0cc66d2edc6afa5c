/*
 * Resets the TCP on the controller, and only once that returns, records null for it in the
 * repository.
 */
package dra.smartcontroller.view.toolsetting

import dra.engine.repository.RobotCurrentWorkcellItemRepository
import javafx.event.ActionEvent

internal suspend fun ToolSettingPopup.resetTcpAction(event: ActionEvent) {
    toolSettingController.resetTcp()
    RobotCurrentWorkcellItemRepository.updateTcp(null)
}
