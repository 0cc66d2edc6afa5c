/*
 * Handles a delete action by asking the view to remove the row at its index, then inverting
 * changeCheck.
 */
package controller

import javafx.event.ActionEvent

private class DeleteMeHandler(val view: zimmerHcr03EditRowView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.onDeleteMe(view.index)
        view.changeCheck.set(!view.changeCheck.value)
    }
}
