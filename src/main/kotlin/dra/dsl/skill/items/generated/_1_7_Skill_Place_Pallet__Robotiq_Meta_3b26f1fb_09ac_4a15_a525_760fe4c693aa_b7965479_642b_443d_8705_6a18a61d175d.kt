/*
 * Defines a singleton SkillMeta for the Robotiq variant of the place-pallet skill. All of its data
 * is passed as fixed constructor arguments: a pair of UUIDs as the primary key, the display name,
 * name code, icon, skill tree, two allowed workcell-type key pairs, a Deprecated state and four
 * robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Every UUID string below is parsed only when the object is first initialized. A malformed one
 * would make UUID.fromString throw at that point, and the object would fail to initialize.
 */
@SubId("32910a15-a0c9-43a9-9ee0-1cd811f59886")
object _1_7_Skill_Place_Pallet__Robotiq_Meta_3b26f1fb_09ac_4a15_a525_760fe4c693aa_b7965479_642b_443d_8705_6a18a61d175d : SkillMeta(
	primaryKey = UUID.fromString("3b26f1fb-09ac-4a15-a525-760fe4c693aa") to UUID.fromString("b7965479-642b-443d-8705-6a18a61d175d"),
	name = "1_7 Skill Place Pallet (Robotiq)",
	nameCode = NameCode("W_TP_01075_01"),
	iconCode = "palletPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("4ed32fe8-0584-4b52-948e-741edd941169".let(UUID::fromString) to "46e49c31-8f84-48a3-8cea-1e9d07979237".let(UUID::fromString)),
		("abbab691-6097-4904-8a87-0d6b5af055e0".let(UUID::fromString) to "9963dbff-6231-401e-9d6f-9a54c7a357c0".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


