/*
 * Registers Robotiq2f140 as a generated workcell type in the gripper end-effector category, with
 * state Deprecated and an empty port-set description.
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
 * The SubId matches the one on Robotiq2f140, and nameCode reads the same message key as that
 * class's default name, so type and item stay paired.
 */
@SubId("f88ed509-8c5a-4ad8-b53c-8eb2c16ceef3")
object Robotiq2f140Type:
  GeneratedWorkcellType<Robotiq2f140>(
    primaryKey = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    category = EndEffectorCategory.Gripper,
    itemClass = Robotiq2f140::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01484_01"],
    iconCode = "icon electricGripper",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated,
  )


