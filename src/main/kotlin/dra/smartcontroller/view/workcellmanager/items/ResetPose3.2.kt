/*
 * Action handler that expands the third pose's pane, then resets that pose.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

fun ToolOrientationLimitedZoneTiltedCuboidEditView.resetPose3(it: ActionEvent) {

    viewAccordion.expandedPane = pose3pane
    pose3.reset()

}
