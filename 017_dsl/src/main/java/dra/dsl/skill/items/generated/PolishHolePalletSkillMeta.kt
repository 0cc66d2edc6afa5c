package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * UUID.fromString runs when this object is first initialized, so a malformed UUID here throws
 * IllegalArgumentException on first access, not at compile time.
 */
@SubId("0db85661-474e-42d6-91bb-fb60b729c378")
object PolishHolePalletSkillMeta : SkillMeta(
  UUID.fromString("d6fff000-2198-4a93-a941-5f1060d7b62c") to UUID.fromString("67a2a6ad-21a3-4911-9883-6814d95b989a"),
  "1_7 Skill Polish Hole (Pallet)",
  NameCode("W_TP_01727_01"),
  "polishingHole",
  tree,
  listOf(
    UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
