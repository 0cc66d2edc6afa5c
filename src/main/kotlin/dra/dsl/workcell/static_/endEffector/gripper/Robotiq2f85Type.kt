/*
 * Registers the deprecated gripper type for Robotiq2f85 items as a singleton
 * GeneratedWorkcellType. It ties the item class to a fixed UUID key pair, the Gripper category, a
 * localized name from FX.messages, an electric-gripper icon code and an empty WorkcellPortSetMeta.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * This SubId UUID differs from both UUIDs in the primary key pair.
 */
@SubId("e8b53949-47a0-4d0c-a287-458a72016236")
object Robotiq2f85Type : GeneratedWorkcellType<Robotiq2f85>(
    primaryKey = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    category = EndEffectorCategory.Gripper,
    itemClass = Robotiq2f85::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01483_01"],
    iconCode = "icon electricGripper",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated
)


