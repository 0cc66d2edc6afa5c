package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * All four robot models are listed, as in the other templates here. A malformed UUID string makes
 * UUID.fromString throw IllegalArgumentException during object initialisation, so this template
 * fails on first access rather than at build time. Pallet uses the same UUID pair as the Robotiq
 * template.
 */
object _2_2_My_ECO_Schmalz_FXCBMeta_f8204412_cbb8_496d_b107_de6c07f98a5d_8a808f96_4866_4915_bc87_13e6c479dd09 : TemplateMeta(
    Pair(
        UUID.fromString(
            "f8204412-cbb8-496d-b107-de6c07f98a5d"
        ),
        UUID.fromString(
            "8a808f96-4866-4915-bc87-13e6c479dd09"
        ),
    ),
    "2_2 My ECO Schmalz_FXCB",
    NameCode(
        name = "2_2 My ECO Schmalz_FXCB",
    ),
    "2_2 My ECO Schmalz_FXCB",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "e83b5e89-2074-4407-a240-04d839ec6401"
            ),
            Pair(
                UUID.fromString(
                    "77c2a8b0-690b-46ff-8b23-47c7b354bf0b"
                ),
                UUID.fromString(
                    "ec4df98a-0e68-421f-a419-e20bf24347c6"
                ),
            ),
            "Schmalz",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "e5e0f2d6-a245-4788-be38-5034b279e382"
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
