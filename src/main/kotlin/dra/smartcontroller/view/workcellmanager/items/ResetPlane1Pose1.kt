/*
 * Handles the action by expanding plane1pose1pane in view1Accordion and then resetting
 * plane1pose1, so the cleared pose is visible.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPlane1Pose1(
    private val view: OperatingSpacePolyhedronEditView
): suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.view1Accordion.expandedPane = view.plane1pose1pane
        view.plane1pose1.reset()
    }
}
