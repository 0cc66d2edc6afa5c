package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Release shares the grasp icon and the model list. parameters stays empty, so its inputs come
 * from the components of releaseTree.
 */
@SubId("31544263-1e76-4cb3-b0a7-891bec8ac5d4")
object ReleaseMeta_f6c85085_d40e_4091_afb7_2a93ba1682d3_2b295306_293c_4709_a1cf_2c9034f8aa3e : SkillMeta(
	primaryKey = (UUID.fromString("f6c85085-d40e-4091-afb7-2a93ba1682d3") to UUID.fromString(
		"2b295306-293c-4709-a1cf-2c9034f8aa3e"
	)),
	name = "Release",
	nameCode = NameCode("W_TP_00650_01"),
	iconCode = "grasp",
	skillTree = releaseTree,
	workcellTypePrimaryKeys = emptyList(),
	state = SkillMeta.State.Developing,
	robotModel = listOf<SkillMeta.RobotModel>(
		SkillMeta.RobotModel.M_MODEL,
		SkillMeta.RobotModel.A_FTS_MODEL,
		SkillMeta.RobotModel.A_NON_FTS_MODEL,
		SkillMeta.RobotModel.H_MODEL
	)
)


