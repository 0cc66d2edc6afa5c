/*
 * Declares the My ECO OnRobot_RG2 template's metadata as a singleton TemplateMeta built entirely
 * from literals. These are a UUID pair, one title used for both strings and the display name, two
 * labeled workcell item sets, a skill tree and four robot models. The private NameCode helper
 * stores its name argument as the code of a dra.common.view.NameCode.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Both item sets here carry a label, OnRobot and Pallet. Neither set shares its UUID pair with the
 * screw driver templates, and robotModel is passed by name after the positional arguments.
 */
object _2_4_My_ECO_OnRobot_RG2Meta_f12a7a7c_7af9_4699_b245_167b0873ac0a_f88585ff_7ce5_4c44_b149_916b3fa45142 : TemplateMeta(
    Pair(
        UUID.fromString(
            "f12a7a7c-7af9-4699-b245-167b0873ac0a"
        ),
        UUID.fromString(
            "f88585ff-7ce5-4c44-b149-916b3fa45142"
        ),
    ),
    "2_4 My ECO OnRobot_RG2",
    NameCode(
        name = "2_4 My ECO OnRobot_RG2",
    ),
    "2_4 My ECO OnRobot_RG2",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "39c2d799-087d-482b-84b2-08c2c6fb8ad6"
            ),
            Pair(
                UUID.fromString(
                    "cb824d15-7e72-4a1f-836c-10f2d3633a19"
                ),
                UUID.fromString(
                    "e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"
                ),
            ),
            "OnRobot",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "70a63a8d-46fb-4745-9e80-a8de226352c2"
            ),
            Pair(
                UUID.fromString(
                    "4ed32fe8-0584-4b52-948e-741edd941169"
                ),
                UUID.fromString(
                    "46e49c31-8f84-48a3-8cea-1e9d07979237"
                ),
            ),
            "Pallet",
        ),
    ),
    tree,
robotModel = listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
)
)

private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
