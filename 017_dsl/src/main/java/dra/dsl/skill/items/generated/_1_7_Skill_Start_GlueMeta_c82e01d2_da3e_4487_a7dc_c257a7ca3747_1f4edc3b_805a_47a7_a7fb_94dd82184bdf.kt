package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf

/**
 * This entry has the same shape as the deburr entry: one UUID pair in dependSubIds, Deprecated
 * state and all four robot models. It has its own name code and the "glueStart" image.
 */
@SubId("6523c719-ae0d-4c3a-a6b9-c96489b282ad")
object _1_7_Skill_Start_GlueMeta_c82e01d2_da3e_4487_a7dc_c257a7ca3747_1f4edc3b_805a_47a7_a7fb_94dd82184bdf : SkillMeta(
    UUID.fromString("c82e01d2-da3e-4487-a7dc-c257a7ca3747") to UUID.fromString("1f4edc3b-805a-47a7-a7fb-94dd82184bdf"),
    "1_7 Skill Start Glue",
    NameCode("W_TP_01086_01"),
    iconCode = "glueStart",
    C82e01d2_da3e_4487_a7dc_c257a7ca3747_1f4edc3b_805a_47a7_a7fb_94dd82184bdf.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


