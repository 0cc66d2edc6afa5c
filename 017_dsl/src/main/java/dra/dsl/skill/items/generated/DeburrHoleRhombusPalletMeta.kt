package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "c25bfacf-5855-4cd4-b167-9a2b69d55773"
)
/**
 * This has the same shape as the Line and Pallet variants. A variant-specific first prerequisite
 * pair comes first, then the 474138d0 pair common to every deburringHole skill.
 */
object DeburrHoleRhombusPalletMeta : SkillMeta(
    primaryKey = UUID.fromString("f449cb1c-c0b2-4dda-80d2-5fd874f45c5e") to UUID.fromString("8860ab8f-fca5-40da-b145-5313fc3bb842"),
    name = "1_7 Skill Deburr Hole (RhombusPallet)",
    nameCode = NameCode("W_TP_02415_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9")
 to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


