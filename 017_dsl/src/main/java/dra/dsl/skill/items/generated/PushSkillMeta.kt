package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The only skill here whose model list leaves out A_NON_FTS_MODEL; like ScrewDrivePoint, its list
 * holds a single UUID pair.
 */
@SubId("a5537c80-a1a7-4248-84ba-b19cf09a7133")
object PushSkillMeta : SkillMeta(
  UUID.fromString("7d8b30ca-a5c1-42e8-bef8-a6be62bbbd18") to UUID.fromString("bf020359-957d-464f-aa41-511ceb43fa57"),
  "1_7 Skill Push",
  NameCode("W_TP_01275_01"),
  "push",
  tree,
  listOf(
    UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88") to UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL),
) {

}
