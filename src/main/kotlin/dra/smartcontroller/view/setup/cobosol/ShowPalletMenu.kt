package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.FLOW
import javafx.event.ActionEvent

/**
 * Inner method that show Pallet menu.<br>
 * */
internal suspend fun CobosolPopupView.showPalletMenu(event: ActionEvent) {
    // Pallet, IO, Parts and Gripper handlers differ only in the FLOW value passed with contents.
    moveToTopMenu(contents, FLOW.PALLET)
}
