package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "9d9b7e83-cb7a-4c3c-a389-c8b96bd9bfbe"
)
/**
 * Both controlIO and each prerequisite are UUID pairs built with `to`. A malformed string makes
 * UUID.fromString throw when this object is first initialized.
 */
object CloseManualTcDoorMeta : SkillMeta(
    primaryKey = UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce") to UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29"),
    name = "1_7 Skill Close Manual TC  Door",
    nameCode = NameCode("W_TP_01079_01"),
    iconCode = "tcManualDoorClose",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136")
 to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


