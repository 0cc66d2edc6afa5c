package dra.smartcontroller.view

/**
 * Shows the message as a toast; a null message is passed on as is.
 */
suspend fun MainView.showInfoMessage(
    infoParamMessage: String?
) {
    popupView.toast(infoParamMessage)
}
