package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Both tool pairs here also appear elsewhere: the first in the plain electric-gripper chuck meta
 * and the second in the preceding chuck meta. Only the id pair keeps this object distinct.
 */
@SubId("a36cd2b6-7fa3-4b31-99d3-5354ec89f5e1")
object _1_7_Skill_Place_TC_Chuck__Doosan_TC___Electric_Gripper_Meta_68d6c6cd_245b_46f6_84b6_9488db6eb0f2_ba1cb389_8e33_4799_998c_e4555d83a5e3 : SkillMeta(
	id = UUID.fromString("68d6c6cd-245b-46f6-84b6-9488db6eb0f2") to UUID.fromString("ba1cb389-8e33-4799-998c-e4555d83a5e3"),
	nameKo = "1_7 Skill Place TC Chuck (Acme TC) (Electric Gripper)",
	nameEn = NameCode("W_TP_01077_01"),
	key = "chuckPlace",
	subskillTree = tree,
	supportedTools = listOf(
		("48acd5f6-a344-4a9d-843d-f63cda2a47e7".let(UUID::fromString) to "aad3d3a7-d28e-4057-a029-94adf0be1538".let(UUID::fromString)),
		("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c".let(UUID::fromString) to "bde7a4ee-21c9-41b8-8f27-3eb2f820644b".let(UUID::fromString))
	),
	state = State.Deprecated,
	supportedRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
