package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This is the RhombusPallet variant, with the same two-pair layout as the Line and Pallet
 * variants. It shares only the second pair with them.
 */
@SubId("ff9bed8c-2875-498e-9103-5ca6076a142b")
object _1_7_Skill_Glue_Point__RhombusPallet_Meta_bc5488fe_d36b_4a53_abc7_b1203ed31764_4549818d_1b25_451f_9bd6_e4a84d71f68d : SkillMeta(
  primaryKey = UUID.fromString("bc5488fe-d36b-4a53-abc7-b1203ed31764") to UUID.fromString("4549818d-1b25-451f-9bd6-e4a84d71f68d"),
  name = "1_7 Skill Glue Point (RhombusPallet)",
  nameCode = NameCode("W_TP_02416_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


