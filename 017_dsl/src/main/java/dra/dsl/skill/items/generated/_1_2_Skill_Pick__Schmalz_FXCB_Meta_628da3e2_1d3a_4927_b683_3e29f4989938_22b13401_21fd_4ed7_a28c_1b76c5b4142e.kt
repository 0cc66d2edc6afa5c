package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("4d389ce0-2368-444e-bc5e-d19b71610fbc")
object _1_2_Skill_Pick__Schmalz_FXCB_Meta_628da3e2_1d3a_4927_b683_3e29f4989938_22b13401_21fd_4ed7_a28c_1b76c5b4142e
    : SkillMeta(
    UUID.fromString("628da3e2-1d3a-4927-b683-3e29f4989938") to UUID.fromString("22b13401-21fd-4ed7-a28c-1b76c5b4142e"),
    "1_2 Skill Pick (Schmalz_FXCB)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


