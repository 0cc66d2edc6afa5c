/*
 * Captures the current robot state into a pose entry. The encoder count for the conveyor's channel
 * goes into the optional text property, and six pose values go into the view model. After that the
 * pose pane is expanded. When no device I/O data is available, "0" and six zeros are written
 * instead.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.reformTwoDecimalList
import dra.common.toDoubleValue
import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.EncoderCh
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent
import javafx.scene.control.Accordion
import javafx.scene.control.TitledPane

class InitializePoseAction(
    private val coordinatesView: CoordinatesView,
    private val posePaneUse: SimpleBooleanProperty,
    private val poseE: SimpleStringProperty?,
    private val pose: PosePointViewModel,
    private val pointViewAccordion: Accordion,
    private val poseTitledPane: TitledPane
) {
    suspend operator fun invoke(event: ActionEvent) {
        // This runs before the device I/O check, so interfaceJob must hold a value even on the
        // zero path; otherwise the !! throws.
        val packetCode: Int = coordinatesView.conveyorController.interfaceJob.value!!.encoderChannel.packetCode.toInt()
        if(coordinatesView.robotInfo.deviceIo.value == null){
            poseE?.value = "0"
            val data = listOf(
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0
            )
            pose.setValue(data)
            pointViewAccordion.expandedPane = poseTitledPane
            return
        }
        // packetCode picks this channel's slot in encoderRawData, so it must be a valid index into
        // that list.
        val encoderData: Long = (coordinatesView.robotInfo.deviceIo.value as RobotInfoController.DeviceIoVo).encoderRawData[packetCode].toLong()
        poseE?.value = encoderData.toString()
        // The pose is read in the coordinate system currently selected in the view. It must yield
        // at least six values for the indexing below.
        val data = coordinatesView.robotInfo.getCoordinatePose(taskToWorkcellCoordinate(coordinatesView.taskCoordinate.value)).toFloatListFromDoubleList().reformTwoDecimalList()
        pose.setValue(
            listOf(
                data[0].toDoubleValue(),
                data[1].toDoubleValue(),
                data[2].toDoubleValue(),
                data[3].toDoubleValue(),
                data[4].toDoubleValue(),
                data[5].toDoubleValue()
            ))
        pointViewAccordion.expandedPane = poseTitledPane
    }
}
