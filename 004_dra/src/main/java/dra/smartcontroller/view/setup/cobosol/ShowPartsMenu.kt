package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

/**
 * Inner method that show Parts menu.<br>
 * */
private suspend fun CobosolPopupView.showPartsMenu(event: ActionEvent) {
    // Same as the other menu handlers, with FLOW.PARTS as the target.
    moveToTopMenu(contents, FLOW.PARTS)
}
