package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The body is empty, so this skill adds no overrides. Everything that differs from the Electric
 * Gripper variant sits in the constructor arguments.
 */
@SubId("cd91e1ef-1376-4d4b-af62-61fe25728bbd")
object StackingLinePneumaticGripperSkillMeta : SkillMeta(
  UUID.fromString("7469da79-b8d1-4dee-a902-32f2436c3eea") to UUID.fromString("e6547dee-6dfc-4eee-85af-60a76a5a7d09"),
  "1_7 Skill Stacking Line (Pneumatic Gripper)",
  NameCode("W_TP_01192_01"),
  "palletPlace",
  tree,
  listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}
