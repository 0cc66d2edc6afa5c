/*
 * Displays the given version string as a toast through popupView.
 */
package dra.smartcontroller.view.setup

internal suspend fun SetupNewRobotUpdateView.showVersionToast(version: String) {
    val view = popupView

    view.toast(version)
}
