/*
 * Action handler that expands the first plane-pose pane and resets the pose shown in it.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class Plane0Pose1ResetHandler(
    private val view: ToolOrientationLimitedZonePolygonPrismEditView
) : Function1<ActionEvent, Unit> {
    override fun invoke(it: ActionEvent) {
        view.viewAccordion.expandedPane = view.plane0pose1pane
        view.plane0pose1.reset()
    }
}
