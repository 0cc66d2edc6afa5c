/*
 * Declares the HMI skill's metadata as a singleton SkillMeta. It ties the UUID pair and names to
 * hmiTree, marked Developing, with the "customCode" string, an empty list and four supported robot
 * models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("bd308349-9c7d-4efa-9373-246b5bffd06c")
internal object HMIMeta_d35f3d9f_a5b6_4962_a5db_bebbf0f289ae_ab8215c6_66c9_42a1_a88a_0e250de67af5 : SkillMeta(
    UUID.fromString("d35f3d9f-a5b6-4962-a5db-bebbf0f289ae") to UUID.fromString("ab8215c6-66c9-42a1-a88a-0e250de67af5"),
        "HMI",
        NameCode("HMI"),
        "customCode",
        hmiTree,
        listOf(),
        State.Developing,
        listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL)
)
