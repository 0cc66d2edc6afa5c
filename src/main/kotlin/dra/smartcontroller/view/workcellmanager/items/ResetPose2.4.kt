/*
 * Action handler that expands the second pose's pane, then resets that pose.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

fun ToolOrientationLimitedZoneTiltedCuboidEditView.resetPose2(it: ActionEvent) {

    viewAccordion.expandedPane = pose2pane
    pose2.reset()

}
