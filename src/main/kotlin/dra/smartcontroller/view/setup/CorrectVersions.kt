/*
 * Shows the current changedPackageInfo value through popupView's correctVersionsInfo whenever an
 * action event arrives.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.correctVersionsInfo

import javafx.event.ActionEvent

internal suspend fun SetupNewRobotUpdateView.correctVersions(event: ActionEvent) {
  popupView.correctVersionsInfo(changedPackageInfo.value)
}
