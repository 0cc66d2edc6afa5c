/*
 * Registers the Robotiq_Reset skill as a singleton SkillMeta. It binds the skill's UUID pair,
 * name, NameCode, the "set" string and robotiqResetTree, in Developing state, for four robot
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
@SubId("ea1880e7-1214-4b94-b7a1-f1ddb5420d57")
object Robotiq_ResetMeta_4c030f7a_100a_430e_80fd_131af1138d30_269d5956_af3e_4436_8d2f_06de4364c87c : SkillMeta(UUID.fromString("4c030f7a-100a-430e-80fd-131af1138d30") to UUID.fromString("269d5956-af3e-4436-8d2f-06de4364c87c"), "Robotiq_Reset", NameCode("Robotiq_Reset"), "set", robotiqResetTree, listOf(), SkillMeta.State.Developing, listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL))
