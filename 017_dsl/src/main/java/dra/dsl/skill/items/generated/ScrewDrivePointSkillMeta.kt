package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * ScrewdriveLine reuses both the key "screwDriverPoint" and this only list pair, placing the
 * e346d6a2 pair before it.
 */
@SubId("f4a97902-c987-4971-8de1-1bb472506d77")
object ScrewDrivePointSkillMeta : SkillMeta(
  UUID.fromString("d0e451ca-f358-4281-b1f0-9798cccf3b7b") to UUID.fromString("6c465854-165b-4881-8291-28f5328b2188"),
  "1_7 Skill Screw Drive Point",
  NameCode("W_TP_01084_01"),
  "screwDriverPoint",
  tree,
  listOf(
    UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
