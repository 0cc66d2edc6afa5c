package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

/**
 * Inner method that show Pallet menu.<br>
 * */
private suspend fun CobosolPopupView.showPalletMenu(event: ActionEvent) {
    // Pallet, IO, Parts and Gripper handlers differ only in the FLOW value passed with contents.
    moveToTopMenu(contents, FLOW.PALLET)
}
