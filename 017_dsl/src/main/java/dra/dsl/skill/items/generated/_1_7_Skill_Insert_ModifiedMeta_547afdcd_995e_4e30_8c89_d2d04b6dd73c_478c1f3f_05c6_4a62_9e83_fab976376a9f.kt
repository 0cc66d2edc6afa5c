package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Like End Polish, this skill leaves A_NON_FTS_MODEL out of robots. Its single param pair appears
 * in no other skill in this package.
 */
@SubId("583f96da-652c-4835-92be-6a97aa3883a3")
object _1_7_Skill_Insert_ModifiedMeta_547afdcd_995e_4e30_8c89_d2d04b6dd73c_478c1f3f_05c6_4a62_9e83_fab976376a9f : SkillMeta(
  primaryKey = UUID.fromString("547afdcd-995e-4e30-8c89-d2d04b6dd73c") to UUID.fromString("478c1f3f-05c6-4a62-9e83-fab976376a9f"),
  name = "1_7 Skill Insert Modified",
  nameCode = NameCode("W_TP_01101_01"),
  iconCode = "insert",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)


