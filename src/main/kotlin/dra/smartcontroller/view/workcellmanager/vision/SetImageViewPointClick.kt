/*
 * Captures the robot's current task pose into a point's view model, but only while the client is
 * connected and the TCP matches.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel

import javafx.beans.property.BooleanProperty
import javafx.event.ActionEvent
import javafx.scene.control.TitledPane

suspend fun SetImageView.handlePointClick(
    posePointViewModel:PosePointViewModel,
    pointTitlePane:TitledPane,
    pointTitledPaneProperty: BooleanProperty,
    event: ActionEvent){
    // When the client is disconnected the click does nothing and shows no message.
    if(ioController.engine.client.isConnected){
        // The check is skipped if either TCP is null; otherwise the item name must equal the
        // current TCP's string form.
        if(model.tcpItem.value!=null && robotInfo.currentTcpInfo.value!=null && model.tcpItem.value.name != robotInfo.currentTcpInfo.value.toString()){
            popupView.warningMessage(template["MSG_WORKCELL_VAL_158"])
            return
        }
        // The pose is read at click time, so it reflects wherever the robot is at that moment.
        val jointDegreePosA = robotInfoController.taskPose
        posePointViewModel.setValue(jointDegreePosA)
        pointGroupAccordion.setExpandedPane(pointTitlePane)
        pointTitledPaneProperty.set(true)
    }
}
