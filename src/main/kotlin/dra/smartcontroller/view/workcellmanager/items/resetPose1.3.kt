/*
 * Action handler that opens the pose 1 pane and then resets pose 1.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal fun ToolOrientationLimitedZoneCylinderEditView.resetPose1(event: ActionEvent) {
    viewAccordion.expandedPane = pose1pane
    pose1.reset()
}
