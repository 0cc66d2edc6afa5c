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

@SubId("41fd0867-8fbd-4f1e-85cf-2685911cfb20")
object _1_7_Skill_Pick__Zimmer_Meta_1c67bb0d_874c_46ed_bc83_2e5f3b634f1b_366898f0_0b89_4634_9088_199f3514f19a : SkillMeta(
    UUID.fromString("1c67bb0d-874c-46ed-bc83-2e5f3b634f1b") to UUID.fromString("366898f0-0b89-4634-9088-199f3514f19a"),
    "1_7 Skill Pick (Zimmer)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
