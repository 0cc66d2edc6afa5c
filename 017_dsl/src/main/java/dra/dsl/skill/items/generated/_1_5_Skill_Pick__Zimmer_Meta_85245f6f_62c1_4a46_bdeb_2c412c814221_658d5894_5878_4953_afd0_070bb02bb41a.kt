package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

/**
 * This SubId differs from every other SubId here and from the UUID pair below.
 */
@SubId("a2e7430c-a3a6-4e52-b3c3-8d68447cd669")
internal object
/**
 * Shares its associated item with the Zimmer pallet place skill. Description code W_TP_01072_01 is
 * the same for both pick skills.
 */
_1_5_Skill_Pick__Zimmer_Meta_85245f6f_62c1_4a46_bdeb_2c412c814221_658d5894_5878_4953_afd0_070bb02bb41a
    : SkillMeta(
    java.util.UUID.fromString("85245f6f-62c1-4a46-bdeb-2c412c814221") to java.util.UUID.fromString("658d5894-5878-4953-afd0-070bb02bb41a"),
    name = "1_5 Skill Pick (Zimmer)",
    nameCode = NameCode("W_TP_01072_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to java.util.UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)


