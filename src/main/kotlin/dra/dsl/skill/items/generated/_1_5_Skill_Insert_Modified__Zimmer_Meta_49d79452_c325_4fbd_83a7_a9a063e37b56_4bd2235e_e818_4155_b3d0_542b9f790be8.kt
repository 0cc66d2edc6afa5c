/*
 * Declares a singleton holding SkillMeta data for a deprecated insert skill. It shares the Robotiq
 * variant's name code, key and three robot models, but has its own identifier pair.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its one pair reappears as the second pair of the Zimmer pallet-pick skill. UUID.fromString
 * throws IllegalArgumentException at initialization if any literal is malformed.
 */
@SubId("82da82a6-f4f8-427f-86c9-e6450d0e0a9b")
object _1_5_Skill_Insert_Modified__Zimmer_Meta_49d79452_c325_4fbd_83a7_a9a063e37b56_4bd2235e_e818_4155_b3d0_542b9f790be8 : SkillMeta(
    UUID.fromString("49d79452-c325-4fbd-83a7-a9a063e37b56") to UUID.fromString("4bd2235e-e818-4155-b3d0-542b9f790be8"),
    "1_5 Skill Insert Modified (Zimmer)",
    NameCode("W_TP_01101_01"),
    "insert",
    tree,
    listOf(
	Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)
