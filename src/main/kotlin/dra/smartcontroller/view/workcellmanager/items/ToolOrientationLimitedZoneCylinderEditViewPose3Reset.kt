/*
 * Opens the pose3 pane in the accordion, then resets the pose3 fields.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

suspend fun ToolOrientationLimitedZoneCylinderEditView.pose3ResetAction(event: ActionEvent) {
    viewAccordion.expandedPane = pose3pane
    pose3.reset()
}
