/*
 * Opens the pose 4 pane and resets its values.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

fun CollisionDetectionMuteZoneCylinderEditView.resetPose4(event: ActionEvent) {
    viewAccordion.expandedPane = pose4pane
    pose4.reset()
}
