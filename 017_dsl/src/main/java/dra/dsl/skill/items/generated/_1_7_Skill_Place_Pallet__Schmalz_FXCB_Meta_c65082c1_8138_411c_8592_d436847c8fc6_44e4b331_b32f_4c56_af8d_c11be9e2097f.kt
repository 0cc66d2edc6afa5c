package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The key and nameEn match the other palletPlace metas. All four of them share the first
 * supportedTools pair, so only the second pair and the id tell this variant apart.
 */
@SubId("e011aa63-db8f-4833-8821-6aeba6cfff1a")
object _1_7_Skill_Place_Pallet__Schmalz_FXCB_Meta_c65082c1_8138_411c_8592_d436847c8fc6_44e4b331_b32f_4c56_af8d_c11be9e2097f : SkillMeta(
	id = UUID.fromString("c65082c1-8138-411c-8592-d436847c8fc6") to UUID.fromString("44e4b331-b32f-4c56-af8d-c11be9e2097f"),
	nameKo = "1_7 Skill Place Pallet (Schmalz_FXCB)",
	nameEn = NameCode("W_TP_01075_01"),
	key = "palletPlace",
	subskillTree = tree,
	supportedTools = listOf(
		("4ed32fe8-0584-4b52-948e-741edd941169".let(UUID::fromString) to "46e49c31-8f84-48a3-8cea-1e9d07979237".let(UUID::fromString)),
		("77c2a8b0-690b-46ff-8b23-47c7b354bf0b".let(UUID::fromString) to "ec4df98a-0e68-421f-a419-e20bf24347c6".let(UUID::fromString))
	),
	state = State.Deprecated,
	supportedRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
