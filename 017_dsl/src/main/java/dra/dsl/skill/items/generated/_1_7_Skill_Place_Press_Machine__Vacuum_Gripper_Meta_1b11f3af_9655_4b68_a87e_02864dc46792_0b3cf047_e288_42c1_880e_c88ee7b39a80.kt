package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike the pallet variants, the key is pressPlace with its own nameEn code. The id pair again
 * mirrors the UUIDs in the object name and must change together with it.
 */
@SubId("577a446c-39db-49d8-9301-4db4ac326a05")
object _1_7_Skill_Place_Press_Machine__Vacuum_Gripper_Meta_1b11f3af_9655_4b68_a87e_02864dc46792_0b3cf047_e288_42c1_880e_c88ee7b39a80 : SkillMeta(
	id = UUID.fromString("1b11f3af-9655-4b68-a87e-02864dc46792") to UUID.fromString("0b3cf047-e288-42c1-880e-c88ee7b39a80"),
	nameKo = "1_7 Skill Place Press Machine (Vacuum Gripper)",
	nameEn = NameCode("W_TP_01081_01"),
	key = "pressPlace",
	subskillTree = tree,
	supportedTools = listOf(
		("fb3d314b-39f9-47f7-b86b-3cec97113b60".let(UUID::fromString) to "bf60b7ff-0232-4a49-ab3e-070de73272a0".let(UUID::fromString)),
		("fd932878-c8e0-4920-abc5-b42805c52619".let(UUID::fromString) to "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb".let(UUID::fromString))
	),
	state = State.Deprecated,
	supportedRobots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
