/*
 * Declares one constant metadata object that registers a deprecated insert skill with SkillMeta,
 * taking no input and holding no mutable state.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * nameCode W_TP_01101_01 is shared with the two other insert objects, so these skills differ only
 * through primaryKey, SubId, name and workcell pair; robotModel has three entries and omits
 * A_NON_FTS_MODEL.
 */
@SubId("9b994108-2366-4395-aa4b-070cf2250694")
object _1_4_1_Skill_Insert_Robotiq_Meta_768cb46e_e818_480f_8aa3_a50e65cd7f99_3d20ae69_3354_4cd1_bcf4_a15d7a6691d1: SkillMeta(
	primaryKey = UUID.fromString("768cb46e-e818-480f-8aa3-a50e65cd7f99") to UUID.fromString("3d20ae69-3354-4cd1-bcf4-a15d7a6691d1"),
	name = "1_4_1 Skill Insert(Robotiq)",
	nameCode = NameCode("W_TP_01101_01"),
	iconCode = "insert",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
	),
	state = State.Deprecated,
	robotModel = listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.H_MODEL,
	),
)


