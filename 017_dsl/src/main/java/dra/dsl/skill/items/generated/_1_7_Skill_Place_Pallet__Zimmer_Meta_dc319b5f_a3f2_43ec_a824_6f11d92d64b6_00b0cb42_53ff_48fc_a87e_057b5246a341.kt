package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This is marked Deprecated like every meta in this set. subskillTree refers to tree, which is not
 * imported and so resolves to a declaration visible within this package.
 */
@SubId("1481d9ba-a62a-4579-9d64-8f3c46077686")
object _1_7_Skill_Place_Pallet__Zimmer_Meta_dc319b5f_a3f2_43ec_a824_6f11d92d64b6_00b0cb42_53ff_48fc_a87e_057b5246a341 : SkillMeta(
	id = UUID.fromString("dc319b5f-a3f2-43ec-a824-6f11d92d64b6") to UUID.fromString("00b0cb42-53ff-48fc-a87e-057b5246a341"),
	nameKo = "1_7 Skill Place Pallet (Zimmer)",
	nameEn = NameCode("W_TP_01075_01"),
	key = "palletPlace",
	subskillTree = tree,
	supportedTools = listOf(
		("4ed32fe8-0584-4b52-948e-741edd941169".let(UUID::fromString) to "46e49c31-8f84-48a3-8cea-1e9d07979237".let(UUID::fromString)),
		("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce".let(UUID::fromString) to "ced9a16d-f77c-458b-bf14-cb9ce0673f6d".let(UUID::fromString))
	),
	state = State.Deprecated,
	supportedRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
