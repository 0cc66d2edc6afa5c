package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This deprecated line variant still uses skillType "palletPlace". Its second skills pair
 * (fd932878…) is the vacuum pair that both other vacuum stacking objects also list. Each copy is a
 * separate literal, so editing one leaves the others unchanged.
 */
@SubId("01629ad5-1163-4bbb-a38b-9b6c6144b2b6")
object StackingLineVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("6b07f6b0-626c-41aa-9977-3ccc160cfee8") to UUID.fromString("109dd771-54a8-4b80-ab0a-35d013c4d910"),
    name = "1_7 Skill Stacking Line (Vacuum Gripper)",
    nameCode = NameCode("W_TP_01192_01"),
    iconCode = "palletPlace",
    skillTree = stackingLineVacuumGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


