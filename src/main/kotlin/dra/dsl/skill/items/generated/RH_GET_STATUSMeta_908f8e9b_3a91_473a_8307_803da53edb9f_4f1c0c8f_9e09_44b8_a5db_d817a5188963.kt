package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

// Sub-skill metadata for the customCode skill RH_GET_STATUS.

@SubId("9c9cdffc-2b3d-4087-a72f-be8e7e4e2f5f")
object RH_GET_STATUSMeta_908f8e9b_3a91_473a_8307_803da53edb9f_4f1c0c8f_9e09_44b8_a5db_d817a5188963 : SkillMeta(
    primaryKey = UUID.fromString("908f8e9b-3a91-473a-8307-803da53edb9f") to UUID.fromString("4f1c0c8f-9e09-44b8-a5db-d817a5188963"),
    "RH_GET_STATUS",
    NameCode("RH_GET_STATUS"),
    "customCode",
    rhGetStatusTree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


