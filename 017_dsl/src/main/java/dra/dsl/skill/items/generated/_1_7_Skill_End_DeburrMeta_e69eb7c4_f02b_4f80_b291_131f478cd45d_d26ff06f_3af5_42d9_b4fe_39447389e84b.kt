package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * tree is a single package-level name, so every skill in this package passes the same value;
 * changing it changes them all.
 */
@SubId("d97da9c2-4b70-4da5-8ab6-05fd0a6cf141")
object _1_7_Skill_End_DeburrMeta_e69eb7c4_f02b_4f80_b291_131f478cd45d_d26ff06f_3af5_42d9_b4fe_39447389e84b : SkillMeta(
  primaryKey = UUID.fromString("e69eb7c4-f02b-4f80-b291-131f478cd45d") to UUID.fromString("d26ff06f-3af5-42d9-b4fe-39447389e84b"),
  name = "1_7 Skill End Deburr",
  nameCode = NameCode("W_TP_01093_01"),
  iconCode = "deburringEnd",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


