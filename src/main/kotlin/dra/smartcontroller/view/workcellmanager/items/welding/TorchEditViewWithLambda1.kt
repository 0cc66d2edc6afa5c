/*
 * Sends the view's current torch pose, the stick-out and eight further poses to the engine client
 * to compute a welding torch TCP. It then watches for an alarm and, only on success, writes the
 * six result coordinates back into the view's fields. As a suspend extension, it must be called
 * from a coroutine.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.SetOnOff
import dra.logger.Tag.PACKET
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.event.ActionEvent

internal suspend fun TorchEditView.calculateWeldingTorchTcp(event: ActionEvent) {
    // Maps the orientation toggle onto the on/off flag that the request expects.
    val enable =  when(this.orientationCalcEnable.value) {
        true -> SetOnOff.ON
        false -> SetOnOff.OFF
    }
    // The current x, y, z, a, b, c fields form the first pose, sent ahead of pose1 to pose4 and
    // ocPose1 to ocPose4.
    val pose0 = PoseModel(x, y, z, a, b, c)
    val client = io.engine.client
    var isError = false
    val result = client.getMeasureWeldingTorchTCP(
      enable,
      stickOut.value.toFloat(),
      convertToFloatList(pose0),
      convertToFloatList(pose1),
      convertToFloatList(pose2),
      convertToFloatList(pose3),
      convertToFloatList(pose4),
      convertToFloatList(ocPose1),
      convertToFloatList(ocPose2),
      convertToFloatList(ocPose3),
      convertToFloatList(ocPose4)
    )

    // Any alarm received within the timeout means the calculation failed
    client.receive(1000, AlarmLog::class)?.let {
        logger.error(PACKET.Error, "welding tcp calc error")
        isError = true
    } ?: logger.info(PACKET.Received, "TCP calc res = ${result?.coordinates}")

    // A null result or a received alarm leaves every field unchanged.
    if (result == null) return
    if (isError) return
    // At least six coordinates are required. Positions pass through Float to a string, while
    // angles go through twoDecimalPlace.
    x.value = result.coordinates[0].toFloat().toString()
    y.value = result.coordinates[1].toFloat().toString()
    z.value = result.coordinates[2].toFloat().toString()
    a.value = twoDecimalPlace(result.coordinates[3])
    b.value = twoDecimalPlace(result.coordinates[4])
    c.value = twoDecimalPlace(result.coordinates[5])
}
