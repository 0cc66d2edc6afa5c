/*
 * Clears the plane 2 pose 1 fields after making their pane the accordion's one expanded pane,
 * which collapses any other pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent
import javafx.event.EventHandler

internal class Plane2Pose1ResetHandler(private val view: CollaborativeWorkspaceEditView) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.plane2pose1pane
        view.plane2pose1.reset()

    }

}
