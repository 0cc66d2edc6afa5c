/*
 * Declares the Data skill's metadata as a singleton SkillMeta. It ties the UUID pair and names to
 * dataTree, in the Developing state, with the string "customCode" and an empty sixth argument.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("b7faae1c-b3b8-4ebc-a68f-2fd92dab56c6")
internal object DataMeta_a8d4ae43_3726_4fb0_9213_b15fd8b0a34f_215c723a_da8f_44e4_b9c3_f19e86d82d65 : SkillMeta(
    UUID.fromString("a8d4ae43-3726-4fb0-9213-b15fd8b0a34f") to UUID.fromString("215c723a-da8f-44e4-b9c3-f19e86d82d65"),
        "Data",
        NameCode("Data"),
        "customCode",
        dataTree,
        listOf(),
        State.Developing,
        listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL)
)
