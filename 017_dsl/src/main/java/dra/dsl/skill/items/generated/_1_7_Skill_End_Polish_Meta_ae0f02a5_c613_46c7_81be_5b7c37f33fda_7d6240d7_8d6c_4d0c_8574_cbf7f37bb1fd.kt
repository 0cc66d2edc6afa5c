package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike most skills in this package, robots leaves out A_NON_FTS_MODEL, so this skill is declared
 * only for the M, A_FTS and H models.
 */
@SubId("59d02386-56df-455f-91b3-b9759df4f468")
object _1_7_Skill_End_Polish_Meta_ae0f02a5_c613_46c7_81be_5b7c37f33fda_7d6240d7_8d6c_4d0c_8574_cbf7f37bb1fd : SkillMeta(
  primaryKey = UUID.fromString("ae0f02a5-c613-46c7-81be-5b7c37f33fda") to UUID.fromString("7d6240d7-8d6c-4d0c-8574-cbf7f37bb1fd"),
  name = "1_7 Skill End Polish ",
  nameCode = NameCode("W_TP_01096_01"),
  iconCode = "polishingEnd",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)


