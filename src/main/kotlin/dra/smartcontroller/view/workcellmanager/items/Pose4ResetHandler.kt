/*
 * Click handler that expands the fourth pose pane and clears pose 4 through its reset, leaving the
 * other poses as they are.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Pose4ResetHandler(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.viewAccordion.expandedPane = view.pose4pane
        view.pose4.reset()
    }

}
