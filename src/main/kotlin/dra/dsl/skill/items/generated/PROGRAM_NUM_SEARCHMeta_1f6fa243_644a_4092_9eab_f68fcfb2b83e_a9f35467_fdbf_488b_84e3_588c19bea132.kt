/*
 * Registers the PROGRAM_NUM_SEARCH skill with fixed UUID keys, the "find" icon and four robot
 * models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * skillTree reads programNumSearchTree, a public value in this package whose script writes a
 * program number over focas and polls for the answer bit.
 */
@SubId("4a03cdf9-12be-42e8-abf9-db9ddceb1709")
object PROGRAM_NUM_SEARCHMeta_1f6fa243_644a_4092_9eab_f68fcfb2b83e_a9f35467_fdbf_488b_84e3_588c19bea132 : SkillMeta(
	primaryKey = (UUID.fromString("1f6fa243-644a-4092-9eab-f68fcfb2b83e") to UUID.fromString(
		"a9f35467-fdbf-488b-84e3-588c19bea132"
	)),
	name = "PROGRAM_NUM_SEARCH",
	nameCode = NameCode("PROGRAM_NUM_SEARCH"),
	iconCode = "find",
	skillTree = programNumSearchTree,
	workcellTypePrimaryKeys = emptyList(),
	state = SkillMeta.State.Developing,
	robotModel = listOf<SkillMeta.RobotModel>(
		SkillMeta.RobotModel.M_MODEL,
		SkillMeta.RobotModel.A_FTS_MODEL,
		SkillMeta.RobotModel.A_NON_FTS_MODEL,
		SkillMeta.RobotModel.H_MODEL
	)
)


