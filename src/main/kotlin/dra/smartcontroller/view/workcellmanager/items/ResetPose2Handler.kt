/*
 * Action handler that opens pose 2's pane in the accordion so the change is visible, then resets
 * pose 2.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose2Handler(private val view: CollisionDetectionMuteZoneCylinderEditView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        view.pose2.reset()
    }
}
