/*
 * Declares one constant metadata object for a deprecated insert skill, passing fixed arguments to
 * SkillMeta.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Apart from its keys, name and workcell pair f840eb6d/ced9a16d, every argument matches the other
 * insert objects, so an edit meant for all insert skills must be made in each of these objects.
 */
@SubId("b71ddb78-0807-4ee8-948c-c57ca1e140f5")
object _1_4_1_Skill_Insert_Zimmer_Meta_4883542c_d7b8_47f6_811b_e46ac72fea1a_55051727_40d7_439b_b980_e8392ac24902: SkillMeta(
	primaryKey = UUID.fromString("4883542c-d7b8-47f6-811b-e46ac72fea1a") to UUID.fromString("55051727-40d7-439b-b980-e8392ac24902"),
	name = "1_4_1 Skill Insert(Zimmer)",
	nameCode = NameCode("W_TP_01101_01"),
	iconCode = "insert",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
	),
	state = State.Deprecated,
	robotModel = listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.H_MODEL,
	),
)


