package dra.smartcontroller.controller

import dra.smartcontroller.view.FooterView

/**
 * Powers off every OS when the popup reports a forced power-off.
 */
suspend fun RobotPermissionController.powerOffIfForced() {
    // Power-off runs only when this check returns true.
    if (popupView.forcePowerOffWciUpdate()) {
        // A new FooterView is built for each call.
        FooterView().remotePowerOffEachOS(true)
    }
}
