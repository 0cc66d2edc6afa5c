/*
 * Action handler that opens the point 1 pane of the selection accordion and then resets the point
 * 1 data.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPoint1Handler(private val view: CollaborativeWorkspaceEditView) : (suspend (ActionEvent) -> Unit) {
    override suspend fun invoke(event: ActionEvent) {
        view.selectionViewAccordion.setExpandedPane(view.point1pane)
        view.selectionPoint1Data.reset()
    }
}
