/*
 * Declares the metadata of the deprecated skill 1_1 Command Run Deburr, offered for one workcell
 * type key on four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Takes its nodes from tree, and its display text from the name code and the deburringOn icon
 * code.
 */
@SubId("33e401c5-6893-4a30-ad60-74d740de1096")
object _1_1_Command_Run_DeburrMeta_fa79010e_d964_467b_89a5_a0b7930fe4bf_40f8e9ef_35b2_4e19_a55f_65542f71d36f: SkillMeta(
    UUID.fromString("fa79010e-d964-467b-89a5-a0b7930fe4bf") to UUID.fromString("40f8e9ef-35b2-4e19-a55f-65542f71d36f"),
    name = "1_1 Command Run Deburr",
    nameCode = NameCode("W_TP_01318_01"),
    iconCode = "deburringOn",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)


