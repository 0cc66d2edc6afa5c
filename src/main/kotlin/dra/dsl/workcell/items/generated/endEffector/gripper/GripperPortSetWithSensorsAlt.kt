/*
 * Builds a file-private port set with grasp and release outputs and grasp and release sensor
 * inputs, each kind offered on controller, flange and Modbus ports.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import tornadofx.FX
import tornadofx.get
import java.util.UUID

private val portSetMeta: WorkcellPortSetMeta = run {
  // These UUIDs are repeated in the pair set below, so the two places must change together or the
  // pair stops naming these outputs.
  val outputPorts: List<OutputPortMeta> = listOf(
    OutputPortMeta(
      UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
      "grasp",
      FX.messages["W_TP_00984_01"],
      false
    ),
    OutputPortMeta(
      UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
      "release",
      FX.messages["W_TP_00650_01"],
      false
    )
  )
  // The one pair maps grasp to release in that order, the input list reuses the same message keys
  // for its sensors, and both port-type sets name the same three types.
  WorkcellPortSetMeta(
    true,
    false,
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    outputPorts,
    setOf(UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67") to UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405")),
    emptySet(),
    listOf(
      InputPortMeta(
        UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
        "grasp_sensor",
        FX.messages["W_TP_00302_01"],
        true
      ),
      InputPortMeta(
        UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
        "release_sensor",
        FX.messages["W_TP_00648_01"],
        true
      )
    ),
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    true,
    false
  )
}
