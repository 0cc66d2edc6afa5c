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

@SubId("9cec8755-9780-4bdd-97cf-1297f86752f3")
object _1_7_Skill_Pick__Robotiq_Meta_34dbce3c_44cc_4b5b_b6f3_027de37ff62b_73ebc9b8_77c6_49f9_94bf_e3a79d05cc03 : SkillMeta(
    UUID.fromString("34dbce3c-44cc-4b5b-b6f3-027de37ff62b") to UUID.fromString("73ebc9b8-77c6-49f9-94bf-e3a79d05cc03"),
    "1_7 Skill Pick (Robotiq)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)
