package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Registers graspTree under this skill id pair in the "grasp" collection. It has no requirements,
 * is still Developing, and targets the same four robot models as RH_INIT.
 */
@SubId("65d8e736-cfe6-4e01-ae73-3f8fec98fe8c")
object RH_GRASPMeta_976a8f44_9b7e_4965_a41e_40329065e3bf_a581537d_80ae_40ac_8fc7_3ad37c343cf4 : SkillMeta(
    /*skillId =*/ UUID.fromString("976a8f44-9b7e-4965-a41e-40329065e3bf") to UUID.fromString("a581537d-80ae-40ac-8fc7-3ad37c343cf4"),
    /*label =*/ "RH_GRASP",
    /*resourceKey =*/ NameCode("RH_GRASP"),
    /*resourceCollection =*/ "grasp",
    /*tree =*/ graspTree,
    /*requirements =*/ emptyList(),
    /*state =*/ SkillMeta.State.Developing,
    /*targetRobotModels =*/ listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)
