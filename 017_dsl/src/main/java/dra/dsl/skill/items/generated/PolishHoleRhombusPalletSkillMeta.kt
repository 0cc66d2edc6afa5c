package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Shares the key "polishingHole" and the last list pair with the Line and Pallet variants; only
 * its outer pair, first list pair and NameCode differ.
 */
@SubId("3b088400-12e3-4235-adbf-4e5af8149936")
object PolishHoleRhombusPalletSkillMeta : SkillMeta(
  UUID.fromString("be422a04-90e0-4ee8-8cb6-e413866af21f") to UUID.fromString("50eaa2fa-1563-40d8-9923-bf056f738d4e"),
  "1_7 Skill Polish Hole (RhombusPallet)",
  NameCode("W_TP_02414_01"),
  "polishingHole",
  tree,
  listOf(
    UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
