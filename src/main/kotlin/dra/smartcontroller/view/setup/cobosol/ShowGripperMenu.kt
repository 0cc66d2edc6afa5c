package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.FLOW
import javafx.event.ActionEvent

/**
 * Inner method that show Gripper manager.<br>
 *
 * */
internal suspend fun CobosolPopupView.showGripperMenu(event: ActionEvent) {
    // Same as the other menu handlers, with FLOW.GRIPPER as the target.
    moveToTopMenu(contents, FLOW.GRIPPER)
}
