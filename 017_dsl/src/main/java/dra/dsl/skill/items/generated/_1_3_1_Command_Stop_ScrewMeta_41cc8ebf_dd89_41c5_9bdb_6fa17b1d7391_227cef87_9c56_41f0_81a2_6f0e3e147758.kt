package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID

/**
 * This is the counterpart of Command Run Screw: primitive screwDriverOff, with skillCode
 * W_TP_01261_01, one above Run's 01260. Its resources pair matches Run Screw's exactly, so the two
 * must be edited together to stay aligned.
 */
@SubId("d5fcbfc5-db6f-4fcb-bf03-60c5bc6c622f")
object `_1_3_1_Command_Stop_ScrewMeta_41cc8ebf_dd89_41c5_9bdb_6fa17b1d7391_227cef87_9c56_41f0_81a2_6f0e3e147758` : SkillMeta(
    primaryKey = UUID.fromString("41cc8ebf-dd89-41c5-9bdb-6fa17b1d7391") to UUID.fromString("227cef87-9c56-41f0-81a2-6f0e3e147758"),
    name = "1_3_1 Command Stop Screw",
    nameCode = NameCode("W_TP_01261_01"),
    iconCode = "screwDriverOff",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)


