/*
 * Declares a singleton holding SkillMeta data for a deprecated pallet-pick skill. It matches its
 * sibling variants in key, name code and robot models, and has its own identifier pair and display
 * name.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The second pair, starting f840eb6d, is identical to the single pair of the Zimmer insert skill.
 * The first pair matches the one used by the other pallet-pick skills.
 */
@SubId("17744bd2-824d-4f55-b14a-38a0649ba5e0")
object _1_5_Skill_Pick_Pallet__Zimmer_Meta_591a20f8_0c12_4987_8058_151cc1ded8cc_589e0368_f6a9_431b_8394_f9f4be3acf11 : SkillMeta(
    UUID.fromString("591a20f8-0c12-4987-8058-151cc1ded8cc") to UUID.fromString("589e0368-f6a9-431b-8394-f9f4be3acf11"),
    "1_5 Skill Pick Pallet (Zimmer)",
    NameCode("W_TP_01074_01"),
    "palletPick",
    tree,
    listOf(
	Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
	Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
