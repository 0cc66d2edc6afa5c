package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * WAIT_FOCAS_COBOSOL 생성 메타
 */
@SubId("f78d53a6-a265-481b-a9bf-3efe34fcfee0")
object WAIT_FOCAS_COBOSOLMeta_3c144265_b88d_4b52_bb69_87fb1e68b28e_ab6e9bb5_208b_4387_882c_c28028694d41 : SkillMeta(
    UUID.fromString("3c144265-b88d-4b52-bb69-87fb1e68b28e") to UUID.fromString("ab6e9bb5-208b-4387-882c-c28028694d41"),
    "WAIT_FOCAS_COBOSOL",
    NameCode("WAIT_FOCAS"),
    "turningCenterCheck",
    tree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
