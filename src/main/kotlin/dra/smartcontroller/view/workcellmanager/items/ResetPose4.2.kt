/*
 * Suspending click handler that expands the fourth pose pane and then calls reset on pose4.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose4(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose4pane
        view.pose4.reset()
    }
}
