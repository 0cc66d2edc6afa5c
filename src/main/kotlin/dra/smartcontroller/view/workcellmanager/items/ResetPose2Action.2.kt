/*
 * Click handler that expands the second pose pane and then resets the second pose model.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose2Action (private val view: ProtectedZoneCuboidEditView) {
    operator fun invoke(actionEvent: ActionEvent) {
        view.viewAccordion.setExpandedPane(view.pose2pane)
        view.pose2.reset()
    }
}
