package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "707012af-769b-42fe-a8df-ab2b8152b1bd"
)
/**
 * The prerequisite pair 474138d0/97dd5086 recurs in every deburringHole skill. Editing it here
 * alone leaves the Line, Pallet and RhombusPallet variants out of step.
 */
object DeburrHoleMeta : SkillMeta(
    primaryKey = UUID.fromString("0e25bb2d-ca8d-4289-bb21-d7ad24aaf6f8") to UUID.fromString("a68d2522-e57d-42fc-abaa-63483ddd13ee"),
    name = "1_7 Skill Deburr Hole",
    nameCode = NameCode("W_TP_01091_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


