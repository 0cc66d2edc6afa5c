package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The label string appears twice unchanged and again as the NameCode name. The first pair's UUIDs
 * are repeated in the object name. The Zimmer item set has a UUID pair used by no other template
 * here, while the Pallet pair matches the other 2_2 and the 2_4 templates.
 */
object _2_2_My_ECO_Zimmer_Hcr03Meta_f9b1e958_faf9_4965_ac4c_5b83dc0aa72e_e31324c8_dc88_4671_af24_3aba5461f63c : TemplateMeta(
    Pair(
        UUID.fromString(
            "f9b1e958-faf9-4965-ac4c-5b83dc0aa72e"
        ),
        UUID.fromString(
            "e31324c8-dc88-4671-af24-3aba5461f63c"
        ),
    ),
    "2_2 My ECO Zimmer_Hcr03",
    NameCode(
        name = "2_2 My ECO Zimmer_Hcr03",
    ),
    "2_2 My ECO Zimmer_Hcr03",
    listOf(
        WorkcellItemSet(
            UUID.fromString(
                "0f673e4f-0a52-4bae-8181-ecd6c99ea012"
            ),
            Pair(
                UUID.fromString(
                    "f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"
                ),
                UUID.fromString(
                    "ced9a16d-f77c-458b-bf14-cb9ce0673f6d"
                ),
            ),
            "Zimmer",
        ),
        WorkcellItemSet(
            UUID.fromString(
                "d37623f6-bd4d-4020-80c3-22e5805e1c34"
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
