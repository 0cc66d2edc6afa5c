/*
 * A singleton SkillMeta entry for a pallet place. It is marked State.Deprecated and lists the same
 * four RobotModel values as the other entries here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * It differs from the 3c03373b entry only in its SubId, leading pair, display name and second
 * nested pair. That pair, f840eb6d/ced9a16d, is also the only nested pair of the a1b6dab5 entry,
 * so editing it in one file leaves the other unchanged.
 */
@SubId("713a9f12-a5ce-438c-a0c7-5df3f9aeb10d")
object _1_4_1_Skill_Place_Pallet__Zimmer_Meta_3b86dcc0_4885_4d97_80f5_97dd5ae96813_f2bea527_596d_4dbd_9aa8_4015f4ed36c3 :
    SkillMeta(
        UUID.fromString("3b86dcc0-4885-4d97-80f5-97dd5ae96813") to UUID.fromString("f2bea527-596d-4dbd-9aa8-4015f4ed36c3"),
        "1_4_1 Skill Place Pallet (Zimmer)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            ),
            Pair(
                UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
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
