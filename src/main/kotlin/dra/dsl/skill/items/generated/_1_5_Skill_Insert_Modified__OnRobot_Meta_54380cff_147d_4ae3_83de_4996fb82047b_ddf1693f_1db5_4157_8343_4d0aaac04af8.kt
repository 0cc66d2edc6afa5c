/*
 * Registers a deprecated insert skill as a singleton SkillMeta. All values are constants, and the
 * node tree is read from another generated holder.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike the pallet entries, this one lists a single workcell key pair and no pallet pair. It also
 * names three robot models, leaving out A_NON_FTS_MODEL.
 */
@SubId("07767e61-f006-4e42-9450-edc12f94475b")
@Suppress("ClassName")
object `_1_5_Skill_Insert_Modified__OnRobot_Meta_54380cff_147d_4ae3_83de_4996fb82047b_ddf1693f_1db5_4157_8343_4d0aaac04af8`
    : SkillMeta(
    UUID.fromString("54380cff-147d-4ae3-83de-4996fb82047b") to UUID.fromString("ddf1693f-1db5-4157-8343-4d0aaac04af8"),

    name = "1_5 Skill Insert Modified (OnRobot)",
    nameCode = NameCode("W_TP_01101_01"),
    iconCode = "insert",

    skillTree = dra.dsl.skill.items.generated.`_54380cff_147d_4ae3_83de_4996fb82047b_ddf1693f_1db5_4157_8343_4d0aaac04af8Kt`.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


