/*
 * Shows a flange information popup chosen by the robot model check.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import dra.smartcontroller.view.flangeAseriseInfoPopup
import dra.smartcontroller.view.flangeInfoPopup
import javafx.event.ActionEvent

/**
 * Flange Information
 */
internal suspend fun SetupFlangeView.flangeInfo(event: ActionEvent) {

    // Model A robots get their own variant of the popup.
    if (Furcation.isRobotModelA()) {
        popupView.flangeAseriseInfoPopup()
    } else {
        popupView.flangeInfoPopup()
    }
}
