/*
 * Registers the deprecated type for RobotiqHandE items as a singleton. It links the item class to
 * the Gripper category, the same name key the item uses by default, an electric-gripper icon and
 * an empty port set meta.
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
 * Has the same SubId value as the RobotiqHandE item.
 */
@SubId("a852589e-6c8f-4d4d-9cc9-2bdeb0098441")
object RobotiqHandEType : GeneratedWorkcellType<RobotiqHandE>(
    primaryKey = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    category = EndEffectorCategory.Gripper,
    itemClass = RobotiqHandE::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01485_01"],
    iconCode = "icon electricGripper",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated
)


