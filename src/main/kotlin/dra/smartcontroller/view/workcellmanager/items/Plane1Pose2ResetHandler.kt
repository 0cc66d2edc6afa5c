/*
 * Clears the plane 1 pose 2 fields after making their pane the accordion's one expanded pane,
 * which collapses any other pane.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent
import javafx.event.EventHandler

internal class Plane1Pose2ResetHandler(private val view: CollaborativeWorkspaceEditView) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // expand pane if hidden
        view.viewAccordion.expandedPane = view.plane1pose2pane
        view.plane1pose2.reset()
    }

}
