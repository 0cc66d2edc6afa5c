/*
 * Declares a singleton holding SkillMeta data for a deprecated pick skill keyed "pick". It has one
 * UUID pair and includes A_NON_FTS_MODEL, which the insert skills leave out.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The single pair here reappears as the second pair of the OnRobot pallet-pick skill.
 */
@SubId("a9fd18ca-df40-45cd-9328-a7fb2cd74fce")
object _1_5_Skill_Pick__OnRobot_Meta_614ab25f_b52a_4138_b7d3_78b489aa6878_9d24c6c9_e589_4c5b_b225_77b2d6c1d1cc : SkillMeta(
    UUID.fromString("614ab25f-b52a-4138-b7d3-78b489aa6878") to UUID.fromString(
	"9d24c6c9-e589-4c5b-b225-77b2d6c1d1cc"
    ),
    "1_5 Skill Pick (OnRobot)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
	Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
