/*
 * Registers the RG2 gripper as a workcell type by passing fixed metadata to GeneratedWorkcellType:
 * the item class, gripper category, icon and localized name.
 */
package dra.dsl.workcell.static_.mateItem

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Same UUID pair, order, icon and default port-set meta as OnRobotRG6Type; only itemClass and
 * nameCode differ. The name key matches OnRobotRG2's default name. The state is Deprecated.
 */
object OnRobotRG2Type : GeneratedWorkcellType<OnRobotRG2>(
    UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    category = EndEffectorCategory.Gripper,
    itemClass = OnRobotRG2::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01481_01"],
    iconCode = "icon electricGripper",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated
)


