/*
 * Declares one constant metadata object that registers a deprecated pallet-placing skill by
 * passing fixed values to the SkillMeta constructor; no other code runs.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * UUID.fromString throws on a malformed string, and because it runs while the object initializes,
 * such an error would only surface on first access; this entry lists two workcell pairs and four
 * robot models.
 */
@SubId("1cb66974-3d1e-4e6a-a0b2-56443af2bac8")
object _1_3_1_Skill_Place_Pallet__OnRobot_Meta_4ec0cc1a_92e3_4719_b532_c0cd65d16967_b3712fe1_a447_42d0_bfc0_9fda68771de9: SkillMeta(
	primaryKey = UUID.fromString("4ec0cc1a-92e3-4719-b532-c0cd65d16967") to UUID.fromString("b3712fe1-a447-42d0-bfc0-9fda68771de9"),
	name = "1_3_1 Skill Place Pallet (OnRobot)",
	nameCode = NameCode("W_TP_01075_01"),
	iconCode = "palletPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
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


