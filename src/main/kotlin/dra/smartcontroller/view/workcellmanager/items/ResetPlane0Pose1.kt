/*
 * Handles the action by expanding plane0pose1pane in view0Accordion and then resetting
 * plane0pose1, so the cleared pose is visible.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPlane0Pose1(
    private val view: OperatingSpacePolyhedronEditView
): suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.view0Accordion.expandedPane = view.plane0pose1pane
        view.plane0pose1.reset()
    }
}
