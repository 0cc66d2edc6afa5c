/*
 * Declares one constant metadata object that registers a deprecated placing skill by handing fixed
 * values to SkillMeta.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its single workcell pair is the same cb824d15/e15a18d1 pair used by the pallet entries, and it
 * keeps all four robot models, whereas the insert entries leave out A_NON_FTS_MODEL.
 */
@SubId("3d037277-1048-4df1-a69b-8207640cf56c")
object _1_3_1_Skill_Place__OnRobot_Meta_b80bfe81_91d8_4a8a_91eb_07e9a994b784_018f22c4_d37e_443f_acfc_515d64e4c563: SkillMeta(
	primaryKey = UUID.fromString("b80bfe81-91d8-4a8a-91eb-07e9a994b784") to UUID.fromString("018f22c4-d37e-443f-acfc-515d64e4c563"),
	name = "1_3_1 Skill Place (OnRobot)",
	nameCode = NameCode("W_TP_01073_01"),
	iconCode = "place",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
	),
	state = State.Deprecated,
	robotModel = listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL,
	),
)


