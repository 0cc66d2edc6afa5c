/*
 * Action handler that opens pose 3's pane in the accordion so the change is visible, then resets
 * pose 3.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose3Handler(private val view: CollisionDetectionMuteZoneCylinderEditView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose3pane
        view.pose3.reset()
    }
}
