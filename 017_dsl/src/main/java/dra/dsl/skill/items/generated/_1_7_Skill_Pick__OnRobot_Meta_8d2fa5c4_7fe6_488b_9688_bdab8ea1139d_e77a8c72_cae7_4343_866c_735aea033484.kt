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

@SubId("9dd31241-1118-4000-a5f0-f3a3b33d3791")
object _1_7_Skill_Pick__OnRobot_Meta_8d2fa5c4_7fe6_488b_9688_bdab8ea1139d_e77a8c72_cae7_4343_866c_735aea033484 : SkillMeta(
    UUID.fromString("8d2fa5c4-7fe6-488b-9688-bdab8ea1139d") to UUID.fromString("e77a8c72-cae7-4343-866c-735aea033484"),
    "1_7 Skill Pick (OnRobot)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
