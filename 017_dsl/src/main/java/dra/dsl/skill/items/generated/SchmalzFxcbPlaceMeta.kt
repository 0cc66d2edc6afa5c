package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shares nameCode W_TP_01073_01 and description "place" with the Robotiq and Zimmer place metas,
 * so neither field alone tells these three objects apart.
 */
@SubId("ea7051ae-b0ad-4ec6-9d60-ca125b4b9d4d")
object SchmalzFxcbPlaceMeta : SkillMeta(
    primaryKey = UUID.fromString("cf3c5350-7a4b-46b0-9f22-d95515fd0d9b") to UUID.fromString("55eedbb3-4487-4f69-8ee6-b50e10d4e54e"),
    name = "1_2 Skill Place (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01073_01"),
    iconCode = "place",
    skillTree = PickingSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


