package dra.smartcontroller.view.setup

import dra.smartcontroller.view.correctVersionsInfo

import javafx.event.ActionEvent

/**
 * Action handler that shows the corrected versions info in the popup.
 */
private class VersionCheckAction(private val view: SetupRobotUpdateView) {
    /**
     * Suspending, so it can only be invoked from a coroutine.
     */
    suspend fun handle(event: ActionEvent) {
        view.popupView.run { correctVersionsInfo("null") }
    }
}
