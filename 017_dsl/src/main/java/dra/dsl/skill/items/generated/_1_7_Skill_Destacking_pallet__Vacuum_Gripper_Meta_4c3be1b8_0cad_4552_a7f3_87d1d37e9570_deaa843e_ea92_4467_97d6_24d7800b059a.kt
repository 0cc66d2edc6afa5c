package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The two UUID groups in this object's name repeat the id pair with underscores, so keep them in
 * step if either changes. SubId holds a third, separate UUID.
 */
@SubId("65c05352-8fd6-4061-a4e6-0664bf2ea47c")
object _1_7_Skill_Destacking_pallet__Vacuum_Gripper_Meta_4c3be1b8_0cad_4552_a7f3_87d1d37e9570_deaa843e_ea92_4467_97d6_24d7800b059a : SkillMeta(
  id = UUID.fromString("4c3be1b8-0cad-4552-a7f3-87d1d37e9570") to UUID.fromString("deaa843e-ea92-4467-97d6-24d7800b059a"),
  name = "1_7 Skill Destacking pallet (Vacuum Gripper)",
  code = NameCode("W_TP_01189_01"),
  type = "palletPick",
  tree = tree,
  params = listOf(
    UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
  ),
  state = State.Deprecated,
  robots = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
