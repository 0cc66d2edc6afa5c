package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * supportedTools is an ordered list of UUID pairs. The first pair here appears in no other meta in
 * this set, and the second is shared with the combined chuck meta above.
 */
@SubId("16a2fe12-8d62-45fd-b1c9-2ed261613081")
object _1_7_Skill_Place_TC_Chuck__Electric_Gripper_Meta_750ea27c_bd9a_4c6a_8d38_7a5cf38cd55f_79a538e2_61a3_47aa_beac_82ca59d42f05 : SkillMeta(
	primaryKey = UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f") to UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05"),
	name = "1_7 Skill Place TC Chuck (Electric Gripper)",
	nameCode = NameCode("W_TP_01077_01"),
	iconCode = "chuckPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("e2b7e39f-fd50-4b65-9020-2afd9450d136".let(UUID::fromString) to "cd046292-6579-47f1-bd43-11e473a196f0".let(UUID::fromString)),
		("48acd5f6-a344-4a9d-843d-f63cda2a47e7".let(UUID::fromString) to "aad3d3a7-d28e-4057-a029-94adf0be1538".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


