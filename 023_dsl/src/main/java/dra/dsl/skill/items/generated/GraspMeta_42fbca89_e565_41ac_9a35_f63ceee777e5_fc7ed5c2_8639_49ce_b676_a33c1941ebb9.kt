package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Offered on all four robot models with no parameters. Its inputs come only from the components of
 * graspTree.
 */
@SubId("bb6d870d-cb29-4dd0-b71f-7a66a4cc5bbb")
object GraspMeta_42fbca89_e565_41ac_9a35_f63ceee777e5_fc7ed5c2_8639_49ce_b676_a33c1941ebb9 : SkillMeta(
	uuid = (UUID.fromString("42fbca89-e565-41ac-9a35-f63ceee777e5") to UUID.fromString(
		"fc7ed5c2-8639-49ce-b676-a33c1941ebb9"
	)),
	name = "Grasp",
	displayName = NameCode("W_TP_00984_01"),
	icon = "grasp",
	sourceTree = graspTree,
	parameters = emptyList(),
	state = SkillMeta.State.Developing,
	supportedModels = listOf<SkillMeta.RobotModel>(
		SkillMeta.RobotModel.M_MODEL,
		SkillMeta.RobotModel.A_FTS_MODEL,
		SkillMeta.RobotModel.A_NON_FTS_MODEL,
		SkillMeta.RobotModel.H_MODEL
	)
)
