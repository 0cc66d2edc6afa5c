/*
 * Action handler that expands the first pose pane and resets pose1.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Pose1Resetter(
    private val view: ToolOrientationLimitedZoneCuboidEditView
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        view.pose1.reset()
    }
}
