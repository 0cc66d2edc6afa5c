/*
 * SchmalzFXCB is a workcell gripper item holding an id, a display name, an enable flag, a tool
 * center position and an I/O port set. The same file defines the port metadata that
 * SchmalzFXCBType registers for it: Grasp and Release outputs, paired with each other, plus
 * matching feedback inputs on the controller or flange. Every field has a default, so the item can
 * be built with no arguments. Its ioPortType starts as a fresh IoPortSet, not one built from
 * schmalzFXCBPortSetMeta.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Defaults are evaluated on each construction. Each new item gets a random id unless one is
 * passed, and copy() keeps the existing id. The name is read from FX.messages under W_TP_01488_01,
 * so it follows the bundle loaded at that moment. The item starts disabled, with a default tool
 * center position and an empty-constructor port set.
 */
data class SchmalzFXCB(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01488_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val ioPortType: IoPortSet = IoPortSet()
) : WorkcellItem(), HasToolCenterPosition, HasSchmalzFxcb, ExternalWciItem

// Grasp/Release outputs and their feedback inputs on the controller or flange
internal val schmalzFXCBPortSetMeta = WorkcellPortSetMeta(
    true,
    false,
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange),
    listOf(
        OutputPortMeta(UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"), "Grasp", "GRASP"),
        OutputPortMeta(UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"), "Release", "RELEASE")
    ),
    setOf(UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67") to UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405")),
    emptySet(),
    listOf(
        InputPortMeta(UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"), "Grasp", "GRASP", true),
        InputPortMeta(UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"), "Release", "Release", true)
    ),
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange),
    true,
    false
)
