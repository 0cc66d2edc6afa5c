package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This skill takes no parameters, stays in the Developing state, and is offered only for the four
 * listed robot models.
 */
@SubId("503a7b8b-5374-4f8c-b495-4edd66f75826")
object Sample_PickMeta_fe849bde_1d85_4814_b9ea_7fe14eb0aa64_f767af3a_e33c_4e47_a195_ce3633b87e6e:SkillMeta(
UUID.fromString("fe849bde-1d85-4814-b9ea-7fe14eb0aa64") to UUID.fromString("f767af3a-e33c-4e47-a195-ce3633b87e6e"),
"Sample_Pick",
nameCode = NameCode("Sample_Pick"),
"pick",
skillTree = tree,
workcellTypePrimaryKeys = listOf(
),
state = State.Developing,
robotModel = listOf(
RobotModel.M_MODEL,
RobotModel.A_FTS_MODEL,
RobotModel.A_NON_FTS_MODEL,
RobotModel.H_MODEL
)
)


