/*
 * On an action, expands the pose 2 pane in the view accordion, then resets pose 2; the event is
 * ignored.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ToolOrientationLimitedZoneSphereEditViewResetPose2Handler(
    private val view: ToolOrientationLimitedZoneSphereEditView
) {

    operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        view.pose2.reset()
    }
}
