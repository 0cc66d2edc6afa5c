/*
 * Routes a message to the popup view's info, warning or error display by its type, and any other
 * PopupType shows nothing.
 */
package dra.smartcontroller.view.setup

suspend fun showPopupMessage(type: PopupType, message: String) {
    when (type) {
        PopupType.INFO -> BackupRestore.popupView.infoMessage(message)
        PopupType.WARNING -> BackupRestore.popupView.warningMessage(message)
        PopupType.ERROR -> BackupRestore.popupView.errorMessage(message)
        else -> {}
    }
}
