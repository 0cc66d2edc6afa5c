/*
 * SchunkCoact is a gripper workcell item together with its port metadata. The metadata lists grasp
 * and release outputs, paired with each other, and grasp_sensor and release_sensor inputs. All
 * four ports are allowed on controller, flange or Modbus ports. Unlike SchmalzFXCB, the item
 * implements HasPortSet, and its default portSet is built from this metadata through default(). A
 * new item therefore starts with ports matching what SchunkCoactType declares. Port labels come
 * from FX.messages once, when the top-level metadata value is initialized.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.ExternalWciItem
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * The SubId value equals the one on SchunkCoactType. Each construction gets a random id unless one
 * is passed, the name from W_TP_01489_01, disabled state and a default tool center position.
 * schunkCoactPortSetMeta.default() runs again whenever no portSet is given.
 */
@SubId("4a867088-c03e-4817-95c2-132878101675")
data class SchunkCoact(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01489_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = schunkCoactPortSetMeta.default()
) : WorkcellItem(), HasPortSet, HasToolCenterPosition, ExternalWciItem

// grasp/release outputs and their sensor inputs on the controller, flange or Modbus
internal val schunkCoactPortSetMeta = WorkcellPortSetMeta(
    true,
    false,
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    listOf(
        OutputPortMeta(UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"), "grasp", FX.messages["W_TP_00984_01"], false),
        OutputPortMeta(UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"), "release", FX.messages["W_TP_00650_01"], false)
    ),
    setOf(UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0") to UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e")),
    emptySet(),
    listOf(
        InputPortMeta(UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"), "grasp_sensor", FX.messages["W_TP_00302_01"], true),
        InputPortMeta(UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"), "release_sensor", FX.messages["W_TP_00648_01"], true)
    ),
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    true,
    false
)
