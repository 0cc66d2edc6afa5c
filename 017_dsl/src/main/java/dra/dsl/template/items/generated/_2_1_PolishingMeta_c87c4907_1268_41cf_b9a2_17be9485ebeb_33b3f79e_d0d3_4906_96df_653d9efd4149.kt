package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The robot model list leaves out A_NON_FTS_MODEL, which every other template here includes. Keep
 * that difference when editing the list.
 */
object _2_1_PolishingMeta_c87c4907_1268_41cf_b9a2_17be9485ebeb_33b3f79e_d0d3_4906_96df_653d9efd4149:
    TemplateMeta(
        UUID.fromString("c87c4907-1268-41cf-b9a2-17be9485ebeb") to UUID.fromString("33b3f79e-d0d3-4906-96df-653d9efd4149"),
        "2_1 Polishing",
        NameCode("Polishing"),
        "2_1 Polishing",
        listOf(
WorkcellItemSet(UUID.fromString("3d40e53f-3cf9-473a-a2eb-44dba39dd2bf"), Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")), "Polish")),
        SkillTreeAlphaKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
    )
