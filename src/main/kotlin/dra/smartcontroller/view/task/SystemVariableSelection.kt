/*
 * Shows the "System" variable popup and stores what it returns in the view's refreshListView.
 */
package dra.smartcontroller.view.task

import dra.node.common.systemVariablePopup
import javafx.event.ActionEvent

internal suspend fun showSystemVariableSelection(
    actionEvent: ActionEvent,
    view: AbstractDebugTaskEditView
) {
    view.refreshListView.value = view.popupView.systemVariablePopup(
        "System"
    )
}
