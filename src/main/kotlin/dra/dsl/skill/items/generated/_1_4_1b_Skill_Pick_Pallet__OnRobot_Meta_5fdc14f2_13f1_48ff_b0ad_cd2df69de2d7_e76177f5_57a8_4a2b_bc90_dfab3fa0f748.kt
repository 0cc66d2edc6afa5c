/*
 * A singleton SkillMeta entry for a pallet pick. It is the only entry here keyed "palletPick" with
 * NameCode W_TP_01074_01.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its first nested pair is the one both pallet-place entries list first, and its second is the
 * lone pair of the 445c7d87 entry. The leading pair repeats the UUIDs in the object name.
 */
@SubId("f11a5823-8bf9-42c5-834a-b3774c930177")
object _1_4_1b_Skill_Pick_Pallet__OnRobot_Meta_5fdc14f2_13f1_48ff_b0ad_cd2df69de2d7_e76177f5_57a8_4a2b_bc90_dfab3fa0f748 :
    SkillMeta(
        UUID.fromString("5fdc14f2-13f1-48ff-b0ad-cd2df69de2d7") to UUID.fromString("e76177f5-57a8-4a2b-bc90-dfab3fa0f748"),
        "1_4_1b Skill Pick Pallet (OnRobot)",
        NameCode("W_TP_01074_01"),
        "palletPick",
        tree,
        listOf(
            Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            ),
            Pair(
                UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),
                UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
            ),
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        ),
    )
