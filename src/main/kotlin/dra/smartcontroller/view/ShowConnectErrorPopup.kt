/*
 * Suspends while the main view's popup view shows its connection error popup.
 */
package dra.smartcontroller.view

internal suspend fun showConnectErrorPopup(mainView: MainView) {
    mainView.popupView.connectErrorPopup()
}
