/*
 * Click handler that expands the pose1 accordion pane and resets pose1 in the sphere edit view,
 * ignoring the event.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose1Action(
    private val view: CollisionDetectionMuteZoneSphereEditView
) : suspend (ActionEvent) -> Unit {

    override suspend operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        view.pose1.reset()
    }
}
