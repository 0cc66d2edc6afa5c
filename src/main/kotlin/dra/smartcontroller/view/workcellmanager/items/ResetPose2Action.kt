/*
 * Click handler that expands the pose2 accordion pane and resets pose2 in the sphere edit view,
 * ignoring the event.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose2Action(
    private val view: CollisionDetectionMuteZoneSphereEditView
) : suspend (ActionEvent) -> Unit {

    override suspend operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        view.pose2.reset()
    }
}
