/*
 * Builds a file-private port set for a gripper with grasp and release outputs and grasp and
 * release sensor inputs, each kind offered on controller, flange and Modbus ports.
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
  // The pair set further down names these two outputs by UUID, so changing an output UUID here
  // means changing it in that pair as well.
  val outputPorts: List<OutputPortMeta> = listOf(
    OutputPortMeta(
      UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
      "grasp",
      FX.messages["W_TP_00984_01"],
      false
    ),
    OutputPortMeta(
      UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
      "release",
      FX.messages["W_TP_00650_01"],
      false
    )
  )
  // The single pair links grasp first and release second, and the inputs pass true as their last
  // argument where the outputs pass false.
  WorkcellPortSetMeta(
    true,
    false,
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    outputPorts,
    setOf(UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711") to UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d")),
    emptySet(),
    listOf(
      InputPortMeta(
        UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        "grasp_sensor",
        FX.messages["W_TP_00302_01"],
        true
      ),
      InputPortMeta(
        UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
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
