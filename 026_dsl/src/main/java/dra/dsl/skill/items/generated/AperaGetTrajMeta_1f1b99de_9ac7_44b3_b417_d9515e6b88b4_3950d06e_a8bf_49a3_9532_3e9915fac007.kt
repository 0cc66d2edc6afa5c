package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import java.util.UUID

/**
 * The two UUIDs in id reappear, dashes turned to underscores, in this object's name and in the
 * tree's file class name; change them together.
 */
@SubId("20470bdb-c97d-4fc5-9750-6415d78118b1")
object AperaGetTrajMeta_1f1b99de_9ac7_44b3_b417_d9515e6b88b4_3950d06e_a8bf_49a3_9532_3e9915fac007: SkillMeta (
	id = UUID.fromString("1f1b99de-9ac7-44b3-b417-d9515e6b88b4") to UUID.fromString("3950d06e-a8bf-49a3-9532-3e9915fac007"),
	filename = "AperaGetTraj",
	name = NameCode("AperaGetTraj"),
	tags = "chuckPlace",
	tree = AperaGetTraj_1f1b99de_9ac7_44b3_b417_d9515e6b88b4_3950d06e_a8bf_49a3_9532_3e9915fac007Kt.tree,
	model = emptyList(),
	state = SkillMeta.State.Developing,
	robotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) 
{

}
