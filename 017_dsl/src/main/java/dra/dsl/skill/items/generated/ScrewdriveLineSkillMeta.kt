package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The first list pair matches the one PolishHoleLine and both StackingLine skills list first; the
 * second pair and the key come from ScrewDrivePoint.
 */
@SubId("b0c34250-293e-4814-a08d-c0e83805a2b7")
object ScrewdriveLineSkillMeta : SkillMeta(
  UUID.fromString("9984d002-d431-48ef-a7c1-b849cee10897") to UUID.fromString("ba6a4a12-a0b7-43f2-b521-9f60d496962b"),
  "1_7 Skill Screwdrive Line",
  NameCode("W_TP_01552_01"),
  "screwDriverPoint",
  tree,
  listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
