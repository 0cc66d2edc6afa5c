/*
 * Declares a deprecated skill's metadata as a singleton SkillMeta subclass. The trailing
 * robotModel is passed by name and every other argument by position.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its only list pair, the one starting f840eb6d, is also the second pair of the palletPick object,
 * so editing it here leaves that copy unchanged.
 */
@SubId("17673cb1-1388-4f7c-b1c5-a06247fd18e7")
object _1_2_Skill_Pick__Zimmer_Meta_dce19b6f_f2b9_4fc3_9305_7006d3fe4b57_5599e952_b258_476f_9a7b_41048e0d5ca9
    : SkillMeta(
    UUID.fromString("dce19b6f-f2b9-4fc3-9305-7006d3fe4b57") to UUID.fromString("5599e952-b258-476f-9a7b-41048e0d5ca9"),
    "1_2 Skill Pick (Zimmer)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


