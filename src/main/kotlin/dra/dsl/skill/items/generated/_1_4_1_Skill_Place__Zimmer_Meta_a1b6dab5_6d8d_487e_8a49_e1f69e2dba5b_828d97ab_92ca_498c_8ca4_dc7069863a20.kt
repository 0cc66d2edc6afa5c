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
 * Its single nested pair, f840eb6d/ced9a16d, is the second nested pair of the 3b86dcc0 entry, so a
 * change to that pair has to be made in both files to keep them alike.
 */
@SubId("6b01b18a-457a-46a3-a388-07bba4c05bac")
object _1_4_1_Skill_Place__Zimmer_Meta_a1b6dab5_6d8d_487e_8a49_e1f69e2dba5b_828d97ab_92ca_498c_8ca4_dc7069863a20 :
    SkillMeta(
        UUID.fromString("a1b6dab5-6d8d-487e-8a49-e1f69e2dba5b") to UUID.fromString("828d97ab-92ca-498c-8ca4-dc7069863a20"),
        "1_4_1 Skill Place (Zimmer)",
        NameCode("W_TP_01073_01"),
        "place",
        tree,
        listOf(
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
