package dra.smartcontroller.view

/**
 * Shows the message as a toast; a null message shows an empty toast.
 */
suspend fun MainView.showInfoMessage(
    infoParamMessage: String?
) {
    popupView.toast(infoParamMessage.orEmpty())
}
