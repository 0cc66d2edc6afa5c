/*
 * Registers the Robotiq_Close skill as a singleton SkillMeta. It binds the skill's UUID pair,
 * name, NameCode, the "grasp" string and robotiqCloseTree, in Developing state, for four robot
 * models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The UUID pair repeats the two UUIDs embedded in this object's name, while the SubId value is a
 * separate UUID.
 */
@SubId("350cabdf-158e-4b4c-9a6f-55611f5b5d07")
object Robotiq_CloseMeta_e0592119_8010_4090_97e7_49dab4d34a25_cdba2279_f8d4_41b6_b9d5_1d890ce8ac78 : SkillMeta(UUID.fromString("e0592119-8010-4090-97e7-49dab4d34a25") to UUID.fromString("cdba2279-f8d4-41b6-b9d5-1d890ce8ac78"), "Robotiq_Close", NameCode("Robotiq_Close"), "grasp", robotiqCloseTree, listOf(), SkillMeta.State.Developing, listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL))
