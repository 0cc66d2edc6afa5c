package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Four skills in this package use type gluePoint, so the type does not tell them apart; their id
 * pair, code and params do.
 */
@SubId("af743b2b-7f71-40fe-a5be-f7d062607cfd")
object _1_7_Skill_Glue_PointMeta_f3d393f7_4d43_49a5_85e7_308b8d6beb76_4e4405c6_1713_443b_9141_f2dd8cc0c557 : SkillMeta(
  primaryKey = UUID.fromString("f3d393f7-4d43-49a5-85e7-308b8d6beb76") to UUID.fromString("4e4405c6-1713-443b-9141-f2dd8cc0c557"),
  name = "1_7 Skill Glue Point",
  nameCode = NameCode("W_TP_01085_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


