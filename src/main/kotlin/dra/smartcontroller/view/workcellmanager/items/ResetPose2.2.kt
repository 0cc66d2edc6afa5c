/*
 * Suspending click handler that expands the second pose pane and then calls reset on pose2.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose2(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        view.pose2.reset()
    }
}
