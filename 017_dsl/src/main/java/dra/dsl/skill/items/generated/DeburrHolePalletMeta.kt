package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId(
    "58bacd16-c921-48f4-952c-4d736d806909"
)
/**
 * Shares skillSetId and the 474138d0 prerequisite pair with the other Deburr Hole skills. Its
 * first pair, controlIO, titleCode, SubId and name set the Pallet variant apart.
 */
object DeburrHolePalletMeta : SkillMeta(
    primaryKey = UUID.fromString("b813bd38-a575-47b0-a4bd-61c2100a793d") to UUID.fromString("12d8ad9d-89eb-4029-af84-e14e1b0bbc21"),
    name = "1_7 Skill Deburr Hole (Pallet)",
    nameCode = NameCode("W_TP_01729_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169")
 to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


