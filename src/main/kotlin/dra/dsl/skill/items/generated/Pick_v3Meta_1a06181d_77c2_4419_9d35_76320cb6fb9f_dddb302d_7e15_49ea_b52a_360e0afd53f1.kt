/*
 * Declares the Pick_v3 skill as a SkillMeta singleton keyed by a UUID pair, with "pick" as its
 * entry string, the shared tree value, an empty list, Developing state and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("3d1f32b6-26d0-45e0-9ac0-dbf95c25848f")
object Pick_v3Meta_1a06181d_77c2_4419_9d35_76320cb6fb9f_dddb302d_7e15_49ea_b52a_360e0afd53f1 : SkillMeta(
    UUID.fromString("1a06181d-77c2-4419-9d35-76320cb6fb9f") to UUID.fromString("dddb302d-7e15-49ea-b52a-360e0afd53f1"),
    "Pick_v3",
    NameCode("Pick_v3"),
    "pick",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
