/*
 * A singleton SkillMeta entry for a place skill. It has the same shape, NameCode, key, state and
 * robot models as the other two "place" entries.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its one nested pair, abbab691/9963dbff, appears in no other entry here. That pair, the SubId,
 * the leading pair and the display name are the only things that set it apart from the 445c7d87
 * entry.
 */
@SubId("4eef5682-a087-4ed6-aa7a-bc422bf0b83f")
object _1_4_1_Skill_Place__Robotiq_Meta_9807e10e_0db1_40eb_a7a8_8e6e5a2b07c6_340b89bb_675f_4fd5_853b_c57d2c29c92a :
    SkillMeta(
        UUID.fromString("9807e10e-0db1-40eb-a7a8-8e6e5a2b07c6") to UUID.fromString("340b89bb-675f-4fd5-853b-c57d2c29c92a"),
        "1_4_1 Skill Place (Robotiq)",
        NameCode("W_TP_01073_01"),
        "place",
        tree,
        listOf(
            Pair(
                UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),
                UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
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
