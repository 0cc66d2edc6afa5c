/*
 * Singleton SkillMeta instance for one variant of a deprecated modified insert skill. Every value
 * goes to the superclass constructor, and the empty body adds no behaviour.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("73898c7a-b61c-4e91-b5a8-71701d3c8407")
object
/**
 * All three insert variants have the same nameCode. Their robotModel lists leave out
 * A_NON_FTS_MODEL, which the place and pallet-pick entries include. This variant's workcell pair
 * also appears second in one pallet-pick entry.
 */
_1_6_3_Skill_Insert_Modified__OnRobot_Meta_2be12426_790e_44bc_a050_2bcdd9973699_46ca0320_babb_42a1_809e_dba6388ea87a
: SkillMeta(
    primaryKey
        = UUID.fromString("2be12426-790e-44bc-a050-2bcdd9973699")
            to
        UUID.fromString("46ca0320-babb-42a1-809e-dba6388ea87a")
    ,
    name
        = "1_6_3 Skill Insert Modified (OnRobot)",
    nameCode
        = NameCode("W_TP_01101_01"),
    iconCode
        = "insert",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19")
            to
        UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
) {


}


