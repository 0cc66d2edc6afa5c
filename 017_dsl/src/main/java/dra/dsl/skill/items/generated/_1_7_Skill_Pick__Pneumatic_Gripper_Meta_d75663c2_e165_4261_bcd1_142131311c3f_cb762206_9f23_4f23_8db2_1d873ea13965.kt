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

@SubId("9d78e4d7-2cb1-4800-9ad4-21e8b331c64a")
object _1_7_Skill_Pick__Pneumatic_Gripper_Meta_d75663c2_e165_4261_bcd1_142131311c3f_cb762206_9f23_4f23_8db2_1d873ea13965 : SkillMeta(
    UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f") to UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965"),
    "1_7 Skill Pick (Pneumatic_Gripper)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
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
