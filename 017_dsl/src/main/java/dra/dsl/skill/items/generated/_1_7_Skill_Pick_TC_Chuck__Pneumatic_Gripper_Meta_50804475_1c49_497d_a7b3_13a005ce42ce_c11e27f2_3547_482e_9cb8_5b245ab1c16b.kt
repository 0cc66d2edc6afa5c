package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("0bab72db-461f-496b-bac9-0b498f2f29d2")
object _1_7_Skill_Pick_TC_Chuck__Pneumatic_Gripper_Meta_50804475_1c49_497d_a7b3_13a005ce42ce_c11e27f2_3547_482e_9cb8_5b245ab1c16b : SkillMeta(
    UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce") to UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b"),
    "1_7 Skill Pick TC Chuck (Pneumatic Gripper)",
    NameCode("W_TP_01076_01"),
    "chuckPick",
    tree,
    listOf(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
