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

@SubId("bd92e874-5a5b-4f3a-ae44-5f96e14ff28c")
object _1_7_Skill_Pick__Schmalz_FXCB_Meta_5d375252_bd83_4c8f_a6de_be542f592036_9f96c69e_61bf_42ec_990c_d9d7138fd17e : SkillMeta(
    UUID.fromString("5d375252-bd83-4c8f-a6de-be542f592036") to UUID.fromString("9f96c69e-61bf-42ec-990c-d9d7138fd17e"),
    "1_7 Skill Pick (Schmalz_FXCB)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
