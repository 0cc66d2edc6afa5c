package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

import tornadofx.hide

/**
 * Inner method that hide green Info tooltip.<br>
 * */
internal suspend fun CobosolPopupView.hideTooltipInfo(event: ActionEvent) {
    // Only hides the tooltip box and leaves its contents as they are.
    vboxTooltipInfo.hide()
}
