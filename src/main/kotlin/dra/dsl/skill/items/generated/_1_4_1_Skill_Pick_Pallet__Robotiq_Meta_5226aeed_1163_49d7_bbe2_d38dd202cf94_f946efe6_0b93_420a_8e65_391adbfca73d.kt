/*
 * Declares one constant metadata object that registers a deprecated pallet-picking skill by
 * passing fixed values to SkillMeta.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * It shares nameCode W_TP_01074_01, iconCode palletPick, the 4ed32fe8/46e49c31 workcell pair and
 * all four robot models with the other pick-pallet object, differing in primaryKey, SubId, name
 * and its second workcell pair abbab691/9963dbff.
 */
@SubId("832acf63-3d62-4638-832e-e9a91ad78a15")
object _1_4_1_Skill_Pick_Pallet__Robotiq_Meta_5226aeed_1163_49d7_bbe2_d38dd202cf94_f946efe6_0b93_420a_8e65_391adbfca73d: SkillMeta(
	primaryKey = UUID.fromString("5226aeed-1163-49d7-bbe2-d38dd202cf94") to UUID.fromString("f946efe6-0b93-420a-8e65-391adbfca73d"),
	name = "1_4_1 Skill Pick Pallet (Robotiq)",
	nameCode = NameCode("W_TP_01074_01"),
	iconCode = "palletPick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
		UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
	),
	state = State.Deprecated,
	robotModel = listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL,
	),
)


