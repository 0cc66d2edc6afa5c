/*
 * Singleton SkillMeta instance for a third variant of the deprecated modified insert skill. It is
 * defined only by its constructor arguments.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("078acf08-c02e-47b1-9dfc-4d0680f58c17")
object
/**
 * Its workcell type pair is the same one the place skill metadata names. As in every insert
 * variant, robotModel has three entries and leaves out A_NON_FTS_MODEL.
 */
_1_6_3_Skill_Insert_Modified__Zimmer_Meta_f1da3700_bc93_4c06_bd34_16c99f8b8ca5_9e31c0cd_2077_44a6_beb6_606918756e94
: SkillMeta(
    primaryKey
        = UUID.fromString("f1da3700-bc93-4c06-bd34-16c99f8b8ca5")
            to
        UUID.fromString("9e31c0cd-2077-44a6-beb6-606918756e94")
    ,
    name
        = "1_6_3 Skill Insert Modified (Zimmer)",
    nameCode
        = NameCode("W_TP_01101_01"),
    iconCode
        = "insert",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce")
            to
        UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
) {


}


