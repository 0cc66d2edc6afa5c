package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This pairs the rhombus first skill (e48c16ef…) with the vacuum pair (fd932878…) repeated in the
 * line and pallet vacuum objects. Only id, SubId, comment and skillTree distinguish it from the
 * other rhombus objects.
 */
@SubId("e51b47b8-4141-4030-9339-2a9a65dca90b")
object StackingPalletRhombusVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("20aafb77-5bbd-4683-9209-c421187ef72f") to UUID.fromString("b62a5b18-0834-41d0-aa8e-499e83e6959f"),
    name = "1_7 Skill Stacking Pallet (Rhombus) (Vacuum Gripper)",
    nameCode = NameCode("W_TP_02413_01"),
    iconCode = "palletPlace",
    skillTree = stackingPalletRhombusVacuumGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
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


