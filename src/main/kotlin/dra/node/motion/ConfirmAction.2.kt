/*
 * Handles the confirm action for a segment view: it checks both poses and, only if both pass,
 * stores the confirmation flag, commits the model and notifies the owner.
 */
package dra.node.motion

import dra.common.template
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent

internal class ConfirmAction(
    private val owner: MoveCSegmentNodeView2,
    private val isConfirmed: SimpleBooleanProperty,
) {

    suspend operator fun invoke(event: ActionEvent) {
        // Each failing pose check returns early with the same warning.
        if (!owner.model.pose1.validEmpty()) {
            owner.popupView.warningMessage(template["MSG_PROG_VAL_021"])
            return
        }
        if (!owner.model.pose2.validEmpty()) {
            owner.popupView.warningMessage(template["MSG_PROG_VAL_021"])
            return
        }

        owner.confirm = isConfirmed
        owner.model.commit()
        owner.onConfirm()
    }
}
