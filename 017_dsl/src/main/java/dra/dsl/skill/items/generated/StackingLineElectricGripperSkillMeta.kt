package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Same key "palletPlace" and first list pair as StackingLinePneumaticGripper; the outer UUID pair
 * and the second list pair tell the two apart.
 */
@SubId("cbfeccce-227a-435b-b516-fce37ef9819e")
object StackingLineElectricGripperSkillMeta : SkillMeta(
  UUID.fromString("1623f427-58a6-47a7-a7ee-a307d5e56cce") to UUID.fromString("a2b1da7d-08ee-4e6a-a151-66df015ef729"),
  "1_7 Skill Stacking Line (Electric Gripper)",
  NameCode("W_TP_01192_01"),
  "palletPlace",
  tree,
  listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
