/*
 * Action handler that opens the point 3 pane of the selection accordion and then resets the point
 * 3 data.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPoint3Handler(private val view: CollaborativeWorkspaceEditView) : (suspend (ActionEvent) -> Unit) {
    override suspend fun invoke(event: ActionEvent) {
        view.selectionViewAccordion.setExpandedPane(view.point3pane)
        view.selectionPoint3Data.reset()
    }
}
