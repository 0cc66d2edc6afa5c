/*
 * Asks the popup's model to reset the move speed setting when the action fires.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController
import javafx.event.ActionEvent

internal suspend fun WeldingControlPopup.resetMoveSpeed(event: ActionEvent) {
  model.resetSettingValue(WeldingInfoController.SettingTarget.MOVE_SPEED)
}
