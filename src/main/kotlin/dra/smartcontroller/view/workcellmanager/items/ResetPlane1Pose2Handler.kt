/*
 * Expands the accordion pane for plane 1's second pose, then resets that pose's fields.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPlane1Pose2Handler(val view: OperatingSpacePolyhedronEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.apply {
            view1Accordion.expandedPane = plane1pose2pane
            plane1pose2.reset()
        }
    }
}
