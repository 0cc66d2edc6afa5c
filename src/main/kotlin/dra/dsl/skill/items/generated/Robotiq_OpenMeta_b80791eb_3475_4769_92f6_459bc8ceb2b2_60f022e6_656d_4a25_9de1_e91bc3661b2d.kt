/*
 * Registers the Robotiq_Open skill as a singleton SkillMeta. It binds the skill's UUID pair, name,
 * NameCode, the "release" string and robotiqOpenTree, in Developing state, for four robot models.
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
@SubId("6680f952-7af2-4300-b518-73f29e0095de")
object Robotiq_OpenMeta_b80791eb_3475_4769_92f6_459bc8ceb2b2_60f022e6_656d_4a25_9de1_e91bc3661b2d : SkillMeta(UUID.fromString("b80791eb-3475-4769-92f6-459bc8ceb2b2") to UUID.fromString("60f022e6-656d-4a25-9de1-e91bc3661b2d"), "Robotiq_Open", NameCode("Robotiq_Open"), "release", robotiqOpenTree, listOf(), SkillMeta.State.Developing, listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL))
