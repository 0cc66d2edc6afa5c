package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * End Glue lists the same param pair as the four gluePoint skills. Each listOf is its own list, so
 * editing this entry leaves theirs as they are.
 */
@SubId("37ea0869-ed43-46bc-9fdb-d0ebb64e6857")
object _1_7_Skill_End_GlueMeta_0c484dd2_beb7_43bf_bf70_bd96fd88d7d3_75287c17_dd38_4c5e_8cf9_491681fbe272 : SkillMeta(
  primaryKey = UUID.fromString("0c484dd2-beb7-43bf-bf70-bd96fd88d7d3") to UUID.fromString("75287c17-dd38-4c5e-8cf9-491681fbe272"),
  name = "1_7 Skill End Glue",
  nameCode = NameCode("W_TP_01087_01"),
  iconCode = "glueEnd",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


