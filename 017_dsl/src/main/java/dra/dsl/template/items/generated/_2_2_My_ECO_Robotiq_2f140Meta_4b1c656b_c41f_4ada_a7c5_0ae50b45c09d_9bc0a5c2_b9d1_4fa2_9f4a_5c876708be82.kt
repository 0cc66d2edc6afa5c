package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Here the NameCode name keeps the 2_2 prefix, unlike the screw driver templates. The Pallet item
 * set's UUID pair is shared with the Schmalz, Zimmer and OnRobot templates, while each template
 * gives that set its own UUID. tree is unqualified and not imported, so it resolves within this
 * package.
 */
object _2_2_My_ECO_Robotiq_2f140Meta_4b1c656b_c41f_4ada_a7c5_0ae50b45c09d_9bc0a5c2_b9d1_4fa2_9f4a_5c876708be82 : TemplateMeta(
    Pair(
        UUID.fromString(
            "4b1c656b-c41f-4ada-a7c5-0ae50b45c09d"
        ),
        UUID.fromString(
            "9bc0a5c2-b9d1-4fa2-9f4a-5c876708be82"
        ),
    ),
    "2_2 My ECO Robotiq_2f140",
    NameCode(
        name = "2_2 My ECO Robotiq_2f140",
    ),
    "2_2 My ECO Robotiq_2f140",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "8083263d-37e0-406f-9d9b-ed6f700e3c2b"
            ),
            Pair(
                UUID.fromString(
                    "abbab691-6097-4904-8a87-0d6b5af055e0"
                ),
                UUID.fromString(
                    "9963dbff-6231-401e-9d6f-9a54c7a357c0"
                ),
            ),
            "Robotiq",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "1a19e488-826b-49b0-a2c2-147a4b82b72b"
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
