/*
 * Singleton SkillMeta instance for a deprecated place skill. All of its data goes to the
 * superclass constructor, and the body is empty, so the object is created once, on first access.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("9f658183-5bf6-4f25-822a-a1932bcd909d")
object
/**
 * The primary key and each workcell type key are UUID pairs joined with to. UUID.fromString runs
 * when the object initializes and throws IllegalArgumentException on a malformed string. The place
 * skill and the third insert variant name the same workcell type pair.
 */
_1_5_Skill_Place__Zimmer_Meta_deffab5f_eff4_4e31_8806_b43d73d447a2_389db8a1_6090_498e_8624_db9d0d01b4ae
: SkillMeta(
    primaryKey
        = UUID.fromString("deffab5f-eff4-4e31-8806-b43d73d447a2")
            to
        UUID.fromString("389db8a1-6090-498e-8624-db9d0d01b4ae")
    ,
    name
        = "1_5 Skill Place (Zimmer)",
    nameCode
        = NameCode("W_TP_01073_01"),
    iconCode
        = "place",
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
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}


