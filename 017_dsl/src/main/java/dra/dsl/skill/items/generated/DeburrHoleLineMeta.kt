package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "271af040-2785-4792-a661-d17fa0007d27"
)
/**
 * Prerequisites hold two pairs. The e346d6a2 pair is shared with the Destacking Line skills, and
 * the 474138d0 pair is shared with every deburringHole skill.
 */
object DeburrHoleLineMeta : SkillMeta(
    primaryKey = UUID.fromString("7abddbfa-cb51-48cc-b2aa-cbb0221d3d4a") to UUID.fromString("1088ec27-b275-45d6-b8b8-43497f0772ef"),
    name = "1_7 Skill Deburr Hole (Line)",
    nameCode = NameCode("W_TP_01728_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


