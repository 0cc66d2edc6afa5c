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

@SubId("c05c766c-34b7-446c-8c4d-154dca388a81")
object _1_7_Skill_Pick__Vacuum_Gripper_Meta_cc4e91b6_cde8_4469_8f38_fa3262910953_9705681e_9ac3_4e7d_8ff3_4781eecc60a9 : SkillMeta(
    UUID.fromString("cc4e91b6-cde8-4469-8f38-fa3262910953") to UUID.fromString("9705681e-9ac3-4e7d-8ff3-4781eecc60a9"),
    "1_7 Skill Pick (Vacuum_Gripper)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
