package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Singleton marked State.Deprecated for four robot models. Its second list entry is the same UUID
 * pair that both other Polish Hole variants also list.
 */
@SubId("2733417e-8c13-4112-b0f6-f112ca33112b")
object PolishHoleLineSkillMeta : SkillMeta(
  UUID.fromString("5f97ef16-79e8-4bc0-ac95-b5f0bbf3f2aa") to UUID.fromString("8c3bebd8-4e79-4ba5-a7fe-95bae4886ede"),
  "1_7 Skill Polish Hole (Line)",
  NameCode("W_TP_01726_01"),
  "polishingHole",
  tree,
  listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
