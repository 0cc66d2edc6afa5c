/*
 * Describes a Schmalz cobot pump gripper item and its deprecated type, both built on one private
 * WorkcellPortSetMeta in this file. The type object passes that meta to GeneratedWorkcellType, and
 * new items build their starting port set from it through default(). Editing the meta therefore
 * changes both the type and freshly created items.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasSchmalzCobotPump
import tornadofx.FX
import tornadofx.get
import java.util.UUID
import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Carries a port set instead of I/O signals. default() runs at each construction that omits
 * portSet.
 */
data class SchmalzCobotPump(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01487_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = portSetMeta.default()
) : WorkcellItem(), HasToolCenterPosition,
    HasPortSet, HasSchmalzCobotPump, ExternalWciItem

/**
 * The grasp and release output UUIDs reappear as the single pair in the following set, so changing
 * one requires changing both places. The two sensor inputs pass isVolatile = true, which the
 * wrapper below turns into optional = true.
 */
private val portSetMeta = WorkcellPortSetMeta(
    true,
    false,
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    listOf(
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
    ),
    setOf(
        UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67") to
                UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405")
    ),
    emptySet(),
    listOf(
        InputPortMeta(
            id = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            code = "grasp_sensor",
            hint = FX.messages["W_TP_00302_01"],
            isVolatile = true
        ),
        InputPortMeta(
            id = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            code = "release_sensor",
            hint = FX.messages["W_TP_00648_01"],
            isVolatile = true
        )
    ),
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    true,
    false
)

/**
 * Maps code to name, hint to nameCode and isVolatile to optional. For example, grasp_sensor
 * becomes an input named grasp_sensor with optional true.
 */
private fun InputPortMeta(id: java.util.UUID, code: String, hint: String?, isVolatile: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = code, nameCode = hint, optional = isVolatile)

/**
 * Uses its own key pair and icon code, but the same category, order and deprecated state as the
 * Robotiq types.
 */
object SchmalzCobotPumpType : GeneratedWorkcellType<SchmalzCobotPump>(
    primaryKey = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    category = EndEffectorCategory.Gripper,
    itemClass = SchmalzCobotPump::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01487_01"],
    iconCode = "icon vacummGripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated
)


