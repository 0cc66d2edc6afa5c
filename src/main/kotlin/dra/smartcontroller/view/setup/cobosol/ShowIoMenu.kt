package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.FLOW
import javafx.event.ActionEvent

/**
 * Inner method that show IO manager.<br>
 * */
internal suspend fun CobosolPopupView.showIoMenu(event: ActionEvent) {
    // Same as the other menu handlers, with FLOW.IO as the target.
    moveToTopMenu(contents, FLOW.IO)
}
