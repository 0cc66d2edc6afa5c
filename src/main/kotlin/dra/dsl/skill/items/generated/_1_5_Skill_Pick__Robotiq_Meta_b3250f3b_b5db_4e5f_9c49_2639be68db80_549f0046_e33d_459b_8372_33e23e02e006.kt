/*
 * Declares a singleton holding SkillMeta data for a deprecated pick skill. It shares name code
 * W_TP_01072_01 and all four robot models with the OnRobot pick variant.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The single pair here is the same one the Robotiq insert skill uses, and it is the second pair of
 * the Robotiq pallet-pick skill.
 */
@SubId("94cf9c5f-a1a4-45de-b028-52d6919c7caf")
object _1_5_Skill_Pick__Robotiq_Meta_b3250f3b_b5db_4e5f_9c49_2639be68db80_549f0046_e33d_459b_8372_33e23e02e006 : SkillMeta(
    UUID.fromString("b3250f3b-b5db-4e5f-9c49-2639be68db80") to UUID.fromString(
	"549f0046-e33d-459b-8372-33e23e02e006"
    ),
    "1_5 Skill Pick (Robotiq)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
	Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"), UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
