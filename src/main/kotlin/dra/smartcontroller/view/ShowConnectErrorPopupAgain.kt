/*
 * Shows the same connection error popup as showConnectErrorPopup, suspending until that call
 * returns.
 */
package dra.smartcontroller.view

internal suspend fun showConnectErrorPopupAgain(mainView: MainView) {
    mainView.popupView.connectErrorPopup()
}
