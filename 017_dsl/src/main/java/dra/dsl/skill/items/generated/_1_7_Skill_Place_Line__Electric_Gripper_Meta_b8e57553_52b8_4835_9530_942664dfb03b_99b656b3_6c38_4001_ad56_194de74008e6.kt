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

@SubId("b39234ed-b3d3-4272-bdfc-34659a5f0a27")
object _1_7_Skill_Place_Line__Electric_Gripper_Meta_b8e57553_52b8_4835_9530_942664dfb03b_99b656b3_6c38_4001_ad56_194de74008e6 : SkillMeta(
    UUID.fromString("b8e57553-52b8-4835-9530-942664dfb03b") to UUID.fromString("99b656b3-6c38-4001-ad56-194de74008e6"),
    "1_7 Skill Place Line (Electric Gripper)",
    NameCode("W_TP_01191_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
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
