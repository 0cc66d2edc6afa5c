/*
 * Handles the action by expanding plane0pose2pane in view0Accordion and then resetting
 * plane0pose2, so the cleared pose is visible.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPlane0Pose2(
    private val view: OperatingSpacePolyhedronEditView
): suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.view0Accordion.expandedPane = view.plane0pose2pane
        view.plane0pose2.reset()
    }
}
