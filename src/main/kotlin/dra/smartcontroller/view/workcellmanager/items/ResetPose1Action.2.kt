/*
 * Click handler that expands the first pose pane and then resets the first pose model.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal class ResetPose1Action (private val view: ProtectedZoneCuboidEditView) {
    operator fun invoke(actionEvent: ActionEvent) {
        view.viewAccordion.setExpandedPane(view.pose1pane)
        view.pose1.reset()
    }
}
