package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This shares the chuckPlace key and nameEn with the two other chuck metas. Its second tool pair
 * also appears in the combined electric-gripper chuck variant, so those supportedTools lists
 * overlap.
 */
@SubId("5e67929d-d866-48c4-a5bb-b5e2033b5549")
object _1_7_Skill_Place_TC_Chuck__Doosan_TC_Meta_9544e518_1b48_499a_839f_be6d4278a2bd_635ee423_cf8f_4a1e_8c0f_8b494191c399 : SkillMeta(
	primaryKey = UUID.fromString("9544e518-1b48-499a-839f-be6d4278a2bd") to UUID.fromString("635ee423-cf8f-4a1e-8c0f-8b494191c399"),
	name = "1_7 Skill Place TC Chuck (Acme TC)",
	nameCode = NameCode("W_TP_01077_01"),
	iconCode = "chuckPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("e54f60fe-b0be-4bd5-a95c-d67718e8b55c".let(UUID::fromString) to "e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e".let(UUID::fromString)),
		("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c".let(UUID::fromString) to "bde7a4ee-21c9-41b8-8f27-3eb2f820644b".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


