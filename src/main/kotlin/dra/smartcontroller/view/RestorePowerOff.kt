/*
 * Suspends while the main view's popup view runs its power-off-for-restore step.
 */
package dra.smartcontroller.view

internal suspend fun restorePowerOff(mainView: MainView) {
    mainView.popupView.powerOffForRestore()
}
