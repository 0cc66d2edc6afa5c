package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf

/**
 * This entry is Deprecated and has one dependency pair. Unlike the polish and touch entries, its
 * model list keeps A_NON_FTS_MODEL alongside M_MODEL, A_FTS_MODEL and H_MODEL.
 */
@SubId("4ed2c90a-7155-4482-bdd9-dc71eb0d8575")
object _1_7_Skill_Start_DeburrMeta_25848c53_6ae3_4250_a01f_c343541ab92f_6be4049a_b8bf_4e18_8172_9501eb70faff : SkillMeta(
    UUID.fromString("25848c53-6ae3-4250-a01f-c343541ab92f") to UUID.fromString("6be4049a-b8bf-4e18-8172-9501eb70faff"),
    "1_7 Skill Start Deburr",
    NameCode("W_TP_01092_01"),
    iconCode = "deburringStart",
    _25848c53_6ae3_4250_a01f_c343541ab92f_6be4049a_b8bf_4e18_8172_9501eb70faff.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


