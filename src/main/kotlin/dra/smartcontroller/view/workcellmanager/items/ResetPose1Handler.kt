/*
 * Action handler that opens pose 1's pane in the accordion so the change is visible, then resets
 * pose 1.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose1Handler(private val view: CollisionDetectionMuteZoneCylinderEditView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        view.pose1.reset()
    }
}
