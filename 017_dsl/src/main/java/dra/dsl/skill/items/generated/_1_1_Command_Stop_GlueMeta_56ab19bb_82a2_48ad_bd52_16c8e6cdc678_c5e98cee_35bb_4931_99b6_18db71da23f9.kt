package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shares its listed UUID pair with the Run Glue entry. The two differ only in SubId, leading pair,
 * display name, name code, key and tree.
 */
@SubId("9c68e374-41d7-4c57-984e-7a76233a03b9")
object _1_1_Command_Stop_GlueMeta_56ab19bb_82a2_48ad_bd52_16c8e6cdc678_c5e98cee_35bb_4931_99b6_18db71da23f9 : SkillMeta(
    UUID.fromString("56ab19bb-82a2-48ad-bd52-16c8e6cdc678") to
        UUID.fromString("c5e98cee-35bb-4931-99b6-18db71da23f9"),
    "1_1 Command Stop Glue",
    NameCode("W_TP_01315_01"),
    "glueOff",
    GlueOffSkillTree.tree,
    listOf(
        Pair(
            UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
            UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}
