package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * Registers SeamSearch1D_v1 in the gluePoint group as a Developing skill for the four listed robot
 * models, keyed by the UUID pair.
 */
@SubId("eaaa93c8-1d9a-4a44-be6a-40f5fcde2199")
object SeamSearch1D_v1Meta_0599e9bb_f7e7_4b41_9bcf_70017a175068_943eeb3d_d09e_4b61_8939_d91f78041ee9 : SkillMeta(
    Pair(
        UUID.fromString("0599e9bb-f7e7-4b41-9bcf-70017a175068"),
        UUID.fromString("943eeb3d-d09e-4b61-8939-d91f78041ee9")
    ),
    "SeamSearch1D_v1",
    NameCode("SeamSearch1D_v1"),
    "gluePoint",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
