/*
 * A singleton SkillMeta entry built only from constant arguments. UUID.fromString parses each
 * literal when the object initializes, so a malformed literal makes that initialization fail.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The leading pair repeats the two UUIDs in the object name. The first nested pair,
 * 4ed32fe8/46e49c31, is also listed by the 3b86dcc0 and 5fdc14f2 entries. NameCode W_TP_01075_01
 * and key "palletPlace" match the 3b86dcc0 entry.
 */
@SubId("ce3cf87a-c4bf-499f-a096-25682f409438")
object _1_4_1_Skill_Place_Pallet__Schmalz_FXCB_Meta_3c03373b_4138_4e4d_8fe0_6381124f7a41_6b9114a4_c467_4942_af46_aee191d6d714 :
    SkillMeta(
        UUID.fromString("3c03373b-4138-4e4d-8fe0-6381124f7a41") to UUID.fromString("6b9114a4-c467-4942-af46-aee191d6d714"),
        "1_4_1 Skill Place Pallet (Schmalz_FXCB)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            ),
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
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
