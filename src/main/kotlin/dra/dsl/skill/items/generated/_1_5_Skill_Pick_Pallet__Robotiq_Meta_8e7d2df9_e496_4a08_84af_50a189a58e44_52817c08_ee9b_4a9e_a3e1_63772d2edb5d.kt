/*
 * Declares a singleton holding SkillMeta data for a deprecated pallet-pick skill under name code
 * W_TP_01074_01. Its two pairs and four robot models are all fixed literals passed straight to the
 * constructor.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its second pair is the same one used by the Robotiq pick and insert skills. The first pair
 * matches the one in the other pallet-pick variants, so the key and first pair are the same across
 * those variants.
 */
@SubId("839f5d40-a9d5-4868-892c-7fdf15aacc54")
object _1_5_Skill_Pick_Pallet__Robotiq_Meta_8e7d2df9_e496_4a08_84af_50a189a58e44_52817c08_ee9b_4a9e_a3e1_63772d2edb5d : SkillMeta(
    UUID.fromString("8e7d2df9-e496-4a08-84af-50a189a58e44") to UUID.fromString(
	"52817c08-ee9b-4a9e-a3e1-63772d2edb5d"
    ),
    "1_5 Skill Pick Pallet (Robotiq)",
    NameCode("W_TP_01074_01"),
    "palletPick",
    tree,
    listOf(
	Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
	Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"), UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
