/*
 * Action handler that expands the second pose pane and resets pose2.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Pose2Resetter(
    private val view: ToolOrientationLimitedZoneCuboidEditView
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose2pane
        view.pose2.reset()
    }
}
