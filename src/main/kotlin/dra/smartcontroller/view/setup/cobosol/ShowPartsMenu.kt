package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.FLOW
import javafx.event.ActionEvent

/**
 * Inner method that show Parts menu.<br>
 * */
internal suspend fun CobosolPopupView.showPartsMenu(event: ActionEvent) {
    // Same as the other menu handlers, with FLOW.PARTS as the target.
    moveToTopMenu(contents, FLOW.PARTS)
}
