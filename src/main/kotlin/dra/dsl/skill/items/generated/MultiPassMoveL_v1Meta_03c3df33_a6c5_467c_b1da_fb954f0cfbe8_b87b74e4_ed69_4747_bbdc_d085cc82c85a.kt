/*
 * Declares one skill's metadata as a singleton, passing SkillMeta a UUID pair, name, name code,
 * "airblow" string, multiPassMoveLTree, an empty list, Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The SubId UUID is distinct from both UUIDs in the constructor pair.
 */
@SubId("de7eacfa-e7e3-4172-97aa-fd5216388551")
object MultiPassMoveL_v1Meta_03c3df33_a6c5_467c_b1da_fb954f0cfbe8_b87b74e4_ed69_4747_bbdc_d085cc82c85a: SkillMeta(
	UUID.fromString("03c3df33-a6c5-467c-b1da-fb954f0cfbe8") to UUID.fromString("b87b74e4-ed69-4747-bbdc-d085cc82c85a"),
	"MultiPassMoveL_v1",
	NameCode("MultiPassMoveL_v1"),
	"airblow",
	multiPassMoveLTree,
	emptyList(),
	State.Developing,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL,
	),
)
