/*
 * Declares the metadata of a deprecated skill with key pick as a singleton SkillMeta subclass,
 * usable on the four robot models listed.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shares NameCode W_TP_01072_01, the key pick, state and robot models with the second pick object.
 * Only the SubId, UUIDs, display name and single list pair differ.
 */
@SubId("29dcc89c-8369-4840-983b-853af22732d5")
object _1_2_Skill_Pick__Robotiq_Meta_96243319_773e_4c6f_8bc9_0277e2d0f58b_c86ff0e5_7878_4cb7_8c1f_2d1174ffc153
    : SkillMeta(
    UUID.fromString("96243319-773e-4c6f-8bc9-0277e2d0f58b") to UUID.fromString("c86ff0e5-7878-4cb7-8c1f-2d1174ffc153"),
    "1_2 Skill Pick (Robotiq)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
    ),
    State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


