package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * The identity of this entry is the UUID pair, not the name. The robot model list limits which
 * models this skill applies to.
 */
@SubId("dfe202e4-7453-44d1-a9e4-bc6e2291fa00")
object Sample_Place_v2Meta_a5cfa209_39d4_4541_afe8_bf64d5a7c133_d3cab742_f50c_47f3_bdc2_141d377040b4 : SkillMeta(
    UUID.fromString("a5cfa209-39d4-4541-afe8-bf64d5a7c133") to UUID.fromString("d3cab742-f50c-47f3-bdc2-141d377040b4"),
    "Sample_Place_v2",
    NameCode("Sample_Place"),
    "place",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)
