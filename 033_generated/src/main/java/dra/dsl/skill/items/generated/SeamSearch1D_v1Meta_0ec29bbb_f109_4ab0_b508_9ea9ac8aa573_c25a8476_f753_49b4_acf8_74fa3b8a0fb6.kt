package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * Metadata for SeamSearch1D_v1. It takes its tree from the matching Kt object and uses "gluePoint"
 * as the main coordinate field, as the other search skills do. It is still marked Developing.
 */
@SubId("41c024ed-1530-437f-bbef-85257a043846")
object SeamSearch1D_v1Meta_0ec29bbb_f109_4ab0_b508_9ea9ac8aa573_c25a8476_f753_49b4_acf8_74fa3b8a0fb6 : SkillMeta(
    primaryKey = UUID.fromString("0ec29bbb-f109-4ab0-b508-9ea9ac8aa573") to UUID.fromString("c25a8476-f753-49b4-acf8-74fa3b8a0fb6"),
    name = "SeamSearch1D_v1",
    nameCode = NameCode("SeamSearch1D_v1"),
    iconCode = "gluePoint",
    skillTree = SeamSearch1D_v1_0ec29bbb_f109_4ab0_b508_9ea9ac8aa573_c25a8476_f753_49b4_acf8_74fa3b8a0fb6Kt.tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


