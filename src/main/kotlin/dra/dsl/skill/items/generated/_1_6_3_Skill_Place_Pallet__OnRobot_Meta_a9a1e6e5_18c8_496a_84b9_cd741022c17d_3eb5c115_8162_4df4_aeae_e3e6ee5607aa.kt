/*
 * Declares a singleton SkillMeta for the OnRobot variant of the pallet-place skill. It passes
 * fixed UUID pairs, a display name, NameCode W_TP_01075_01, the key palletPlace and the tree value
 * to the constructor. It is marked Deprecated and lists four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * As a Kotlin object, this is built once on first access from constants only. The first UUID pair
 * in the list matches the Robotiq variant's. The second pair, the identifying pair and the SubId
 * differ.
 */
@SubId("395c85c7-9c6f-4107-a978-84252ed6ac8d")
object _1_6_3_Skill_Place_Pallet__OnRobot_Meta_a9a1e6e5_18c8_496a_84b9_cd741022c17d_3eb5c115_8162_4df4_aeae_e3e6ee5607aa :
    SkillMeta(
        UUID.fromString("a9a1e6e5-18c8-496a-84b9-cd741022c17d") to UUID.fromString("3eb5c115-8162-4df4-aeae-e3e6ee5607aa"),
        "1_6_3 Skill Place Pallet (OnRobot)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )
