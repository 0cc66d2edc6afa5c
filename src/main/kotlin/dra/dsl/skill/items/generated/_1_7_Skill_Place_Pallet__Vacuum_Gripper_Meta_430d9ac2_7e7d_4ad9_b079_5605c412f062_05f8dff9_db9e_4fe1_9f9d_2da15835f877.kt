/*
 * Defines a singleton SkillMeta for the vacuum-gripper variant of the place-pallet skill. It
 * shares the name code, icon, tree, first workcell-type pair, Deprecated state and robot list with
 * the Robotiq variant. It differs only in its primary key, name and second workcell-type pair.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * As in the Robotiq variant, every UUID string here is parsed on first access to the object. A
 * single bad string would fail its initialization.
 */
@SubId("da5b1025-bcb6-4874-8f55-c37723dc6bb9")
object _1_7_Skill_Place_Pallet__Vacuum_Gripper_Meta_430d9ac2_7e7d_4ad9_b079_5605c412f062_05f8dff9_db9e_4fe1_9f9d_2da15835f877 : SkillMeta(
	primaryKey = UUID.fromString("430d9ac2-7e7d-4ad9-b079-5605c412f062") to UUID.fromString("05f8dff9-db9e-4fe1-9f9d-2da15835f877"),
	name = "1_7 Skill Place Pallet (Vacuum Gripper)",
	nameCode = NameCode("W_TP_01075_01"),
	iconCode = "palletPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("4ed32fe8-0584-4b52-948e-741edd941169".let(UUID::fromString) to "46e49c31-8f84-48a3-8cea-1e9d07979237".let(UUID::fromString)),
		("fd932878-c8e0-4920-abc5-b42805c52619".let(UUID::fromString) to "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


