/*
 * Declares the FlexibleParameter skill's metadata as a singleton SkillMeta. It ties the UUID pair
 * and names to flexibleParameterTree, marked Developing, with the "customCode" string and the same
 * four robot models as the other skills here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("9f088ec8-d3df-4cb4-9859-83ea796808d2")
internal object FlexibleParameterMeta_ddb43278_4e90_415f_83b8_b6c4aa0fbd6f_bc53af84_1f48_46e8_9bb0_8030a1a919e7 : SkillMeta(
    UUID.fromString("ddb43278-4e90-415f-83b8-b6c4aa0fbd6f") to UUID.fromString("bc53af84-1f48-46e8-9bb0-8030a1a919e7"),
        "FlexibleParameter",
        NameCode("FlexibleParameter"),
        "customCode",
        flexibleParameterTree,
        listOf(),
        State.Developing,
        listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL)
)
