/*
 * Declares the metadata singleton for the VariableWatch skill, binding its UUID pair, names and
 * the "customCode" string to variableWatchSkillTree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

@SubId("f9aaa73c-f408-428d-b0ef-223055e44cb2")
object VariableWatchMeta_7f733093_213b_474a_af8c_31ae14c02580_1a9f6cf5_9ca0_49b8_a09d_9ef9d848f06c : SkillMeta(
        UUID.fromString("7f733093-213b-474a-af8c-31ae14c02580") to
                UUID.fromString("1a9f6cf5-9ca0-49b8-a09d-9ef9d848f06c"),
        "VariableWatch",
        NameCode("VariableWatch"),
        "customCode",
        variableWatchSkillTree,
        listOf(),
        State.Developing,
        listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.A_NON_FTS_MODEL,
                RobotModel.H_MODEL
        )
)
