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

@SubId("8960d38c-ffa6-45ea-8814-bca9fcb08a1c")
object _1_7_Skill_Pick__Electric_Gripper_Meta_bdd80e54_df4e_439e_84ba_6c5c5f32f467_99cd7c5f_a92b_491e_b952_26868fd04b6c : SkillMeta(
    UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467") to UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c"),
    "1_7 Skill Pick (Electric_Gripper)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
