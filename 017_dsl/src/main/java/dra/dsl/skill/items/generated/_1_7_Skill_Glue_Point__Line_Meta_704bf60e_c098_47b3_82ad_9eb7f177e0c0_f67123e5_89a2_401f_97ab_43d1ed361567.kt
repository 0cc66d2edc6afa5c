package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This is the Line variant of gluePoint. Its own param pair comes first, then the pair it shares
 * with the plain glue point skill, and listOf keeps that order.
 */
@SubId("7af36c91-75c7-4d66-95e9-6a62e8be5639")
object _1_7_Skill_Glue_Point__Line_Meta_704bf60e_c098_47b3_82ad_9eb7f177e0c0_f67123e5_89a2_401f_97ab_43d1ed361567 : SkillMeta(
  primaryKey = UUID.fromString("704bf60e-c098-47b3-82ad-9eb7f177e0c0") to UUID.fromString("f67123e5-89a2-401f-97ab-43d1ed361567"),
  name = "1_7 Skill Glue Point (Line)",
  nameCode = NameCode("W_TP_01730_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


