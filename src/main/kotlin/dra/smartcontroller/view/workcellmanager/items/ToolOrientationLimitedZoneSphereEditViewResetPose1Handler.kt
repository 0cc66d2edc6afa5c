/*
 * On an action, expands the pose 1 pane in the view accordion, then resets pose 1; the event is
 * ignored.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ToolOrientationLimitedZoneSphereEditViewResetPose1Handler(
    private val view: ToolOrientationLimitedZoneSphereEditView
) {

    operator fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        view.pose1.reset()
    }
}
