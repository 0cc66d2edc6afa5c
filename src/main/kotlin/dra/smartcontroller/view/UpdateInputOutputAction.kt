package dra.smartcontroller.view

/**
 * Delegates directly to the popup's updateInputOutput and adds no logic of its own.
 */
fun updateInputOutputAction(popup: RemoteTaskPopup) {
    popup.updateInputOutput()
}
