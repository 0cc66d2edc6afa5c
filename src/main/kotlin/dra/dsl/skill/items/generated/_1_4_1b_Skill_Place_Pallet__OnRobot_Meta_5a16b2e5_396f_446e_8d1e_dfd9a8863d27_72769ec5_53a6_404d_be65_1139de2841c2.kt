/*
 * Registers a deprecated pallet-place skill as a singleton SkillMeta. All values are constants,
 * and the node tree is read from another generated holder.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The nameCode and iconCode palletPlace are shared with the other place entries. The second
 * workcell key pair is the only pair the insert entry lists. The UUID pair in the first argument
 * repeats the one in this object's name and in the holder name.
 */
@SubId("220ffd21-8e51-4ad2-bf1e-0299e84d632d")
@Suppress("ClassName")
object `_1_4_1b_Skill_Place_Pallet__OnRobot_Meta_5a16b2e5_396f_446e_8d1e_dfd9a8863d27_72769ec5_53a6_404d_be65_1139de2841c2`
    : SkillMeta(
    UUID.fromString("5a16b2e5-396f-446e-8d1e-dfd9a8863d27") to UUID.fromString("72769ec5-53a6-404d-be65-1139de2841c2"),

    name = "1_4_1b Skill Place Pallet (OnRobot)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",

    skillTree = dra.dsl.skill.items.generated.`_5a16b2e5_396f_446e_8d1e_dfd9a8863d27_72769ec5_53a6_404d_be65_1139de2841c2Kt`.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)


