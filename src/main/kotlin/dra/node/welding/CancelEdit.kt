/*
 * Handles the cancel action by only closing the popup; the event goes unused.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal suspend fun SinusoidalWeavingConditionView.cancelEdit(event: ActionEvent) {
    closePopup()
}
