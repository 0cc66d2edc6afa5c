/*
 * Declares the metadata singleton for the Notification skill, binding its UUID pair, names and the
 * "customCode" string to notificationSkillTree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

@SubId("669a0881-7503-4004-ac80-551fa2071848")
object NotificationMeta_e51f903e_2c54_4eac_ba27_cc6bb86ac6f9_a558a8af_19e2_4fb4_80f6_6fd65da4b8a0 : SkillMeta(
        UUID.fromString("e51f903e-2c54-4eac-ba27-cc6bb86ac6f9") to
                UUID.fromString("a558a8af-19e2-4fb4-80f6-6fd65da4b8a0"),
        "Notification",
        NameCode("Notification"),
        "customCode",
        notificationSkillTree,
        listOf(),
        State.Developing,
        listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.A_NON_FTS_MODEL,
                RobotModel.H_MODEL
        )
)
