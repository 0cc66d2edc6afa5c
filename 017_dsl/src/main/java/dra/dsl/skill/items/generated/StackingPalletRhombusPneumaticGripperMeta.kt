package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This pairs the rhombus first skill (e48c16ef…) with the pneumatic pair that
 * StackingPalletPneumaticGripperMeta also uses. Like every object here, it is Deprecated and lists
 * the same four robot models in the same order.
 */
@SubId("a9ed2eda-19a0-4ed3-979e-5d4697445585")
object StackingPalletRhombusPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("ccf0ec7e-8e34-4580-a740-763305922206") to UUID.fromString("70ce7edf-d3c5-4fcd-9adf-87bca1683a6d"),
    name = "1_7 Skill Stacking Pallet (Rhombus) (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_02413_01"),
    iconCode = "palletPlace",
    skillTree = stackingPalletRhombusPneumaticGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


