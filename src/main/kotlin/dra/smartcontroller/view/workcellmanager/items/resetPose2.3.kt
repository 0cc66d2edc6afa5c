/*
 * Action handler that opens the pose 2 pane and then resets pose 2.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal fun ToolOrientationLimitedZoneCylinderEditView.resetPose2(event: ActionEvent) {
    viewAccordion.expandedPane = pose2pane
    pose2.reset()
}
