package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * SkillsId pairs the two UUIDs that also appear in this file's name. The skill is marked
 * Developing and offered for four robot models.
 */
@SubId("3d24ec9e-65bb-49dd-a3d9-495366f22d5f")
object MultiPassMoveL_v1Meta_03c3df33_a6c5_467c_b1da_fb954f0cfbe8_e3db0df4_d9af_4aea_8103_80958602ea19 : SkillMeta(
    SkillsId = UUID.fromString("03c3df33-a6c5-467c-b1da-fb954f0cfbe8") to UUID.fromString("e3db0df4-d9af-4aea-8103-80958602ea19"),
    SkillsName = "MultiPassMoveL_v1",
    NameCode("MultiPassMoveL_v1"),
    "airblow",
    skillTree = tree,
    inJsonObject = listOf(),
    state = SkillMeta.State.Developing,
    robotModels = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
