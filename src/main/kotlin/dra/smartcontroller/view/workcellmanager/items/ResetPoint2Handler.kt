/*
 * Action handler that opens the point 2 pane of the selection accordion and then resets the point
 * 2 data.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPoint2Handler(private val view: CollaborativeWorkspaceEditView) : (suspend (ActionEvent) -> Unit) {
    override suspend fun invoke(event: ActionEvent) {
        view.selectionViewAccordion.setExpandedPane(view.point2pane)
        view.selectionPoint2Data.reset()
    }
}
