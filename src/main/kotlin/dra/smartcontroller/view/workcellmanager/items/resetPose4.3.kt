/*
 * Action handler that opens the pose 4 pane and then resets pose 4.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal fun ToolOrientationLimitedZoneCylinderEditView.resetPose4(event: ActionEvent) {
    viewAccordion.expandedPane = pose4pane
    pose4.reset()
}
