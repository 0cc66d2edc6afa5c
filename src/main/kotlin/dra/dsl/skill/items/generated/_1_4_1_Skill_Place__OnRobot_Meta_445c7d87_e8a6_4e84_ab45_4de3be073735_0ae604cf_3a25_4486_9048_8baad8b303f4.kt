/*
 * A singleton SkillMeta entry for a place skill, built from constants and marked State.Deprecated.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike the pallet entries, it passes a single nested pair, cb824d15/e15a18d1, which the 5fdc14f2
 * entry also lists. NameCode W_TP_01073_01 and key "place" are shared with the 9807e10e and
 * a1b6dab5 entries.
 */
@SubId("65d49739-c980-496a-b571-ef490f3b15b8")
object _1_4_1_Skill_Place__OnRobot_Meta_445c7d87_e8a6_4e84_ab45_4de3be073735_0ae604cf_3a25_4486_9048_8baad8b303f4 :
    SkillMeta(
        UUID.fromString("445c7d87-e8a6-4e84-ab45-4de3be073735") to UUID.fromString("0ae604cf-3a25-4486-9048-8baad8b303f4"),
        "1_4_1 Skill Place (OnRobot)",
        NameCode("W_TP_01073_01"),
        "place",
        tree,
        listOf(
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
