/*
 * Click handler that expands the first pose pane and clears pose 1 through its reset, leaving the
 * other poses as they are.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Pose1ResetHandler(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose1pane
        view.pose1.reset()
    }

}
