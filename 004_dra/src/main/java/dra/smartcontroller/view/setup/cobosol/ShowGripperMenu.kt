package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

/**
 * Inner method that show Gripper manager.<br>
 *
 * */
private suspend fun CobosolPopupView.showGripperMenu(event: ActionEvent) {
    // Same as the other menu handlers, with FLOW.GRIPPER as the target.
    moveToTopMenu(contents, FLOW.GRIPPER)
}
