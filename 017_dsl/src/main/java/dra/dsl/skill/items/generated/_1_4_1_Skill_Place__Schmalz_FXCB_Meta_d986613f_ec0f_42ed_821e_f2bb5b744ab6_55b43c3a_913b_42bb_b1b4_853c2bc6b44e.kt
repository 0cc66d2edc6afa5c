package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The one listed pair here is also the second pair of the 3c03373b pallet object. The two
 * declarations hold separate copies, so editing one leaves the other as it is.
 */
@SubId("dcf7216b-e564-4d95-b54e-cd4f18ec8412")
object _1_4_1_Skill_Place__Schmalz_FXCB_Meta_d986613f_ec0f_42ed_821e_f2bb5b744ab6_55b43c3a_913b_42bb_b1b4_853c2bc6b44e :
    SkillMeta(
        UUID.fromString("d986613f-ec0f-42ed-821e-f2bb5b744ab6") to UUID.fromString("55b43c3a-913b-42bb-b1b4-853c2bc6b44e"),
        "1_4_1 Skill Place (Schmalz_FXCB)",
        NameCode("W_TP_01073_01"),
        "place",
        tree,
        listOf(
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
