package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This is the only skill here whose second permission pair is 77c2a8b0. Code W_TP_01074_01 and
 * uuid "palletPick" are the same as in the OnRobot and Robotiq Pick Pallet skills, so only
 * skillType singles it out.
 */
@SubId("7ac9f09a-633c-4ae0-8ea0-8740573fdf80")
object _1_4_1_Skill_Pick_Pallet__Schmalz_FXCB_Meta_b090454a_4dc0_45e7_a873_022cfbcd4c35_4724b98f_106a_41e7_a5bf_b1b0c1ee50da: SkillMeta(
	primaryKey = UUID.fromString("b090454a-4dc0-45e7-a873-022cfbcd4c35") to UUID.fromString("4724b98f-106a-41e7-a5bf-b1b0c1ee50da"),
	name = "1_4_1 Skill Pick Pallet (Schmalz_FXCB)",
	nameCode = NameCode("W_TP_01074_01"),
	iconCode = "palletPick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
		UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
	),
	state = State.Deprecated,
	robotModel = listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL,
	),
)


