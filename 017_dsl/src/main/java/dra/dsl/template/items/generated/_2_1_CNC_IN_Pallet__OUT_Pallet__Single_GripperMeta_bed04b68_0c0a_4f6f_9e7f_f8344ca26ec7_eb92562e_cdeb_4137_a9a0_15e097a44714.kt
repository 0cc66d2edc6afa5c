package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Shares all three name strings with the EGripper1 CNC template below. Only the leading UUID pair
 * and the gripper item differ, so the pair, not the name, tells them apart. The object name
 * repeats that pair, so change both together. Pallet1 and Pallet2 share one type pair and differ
 * only in their own UUID and label.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Single_GripperMeta_bed04b68_0c0a_4f6f_9e7f_f8344ca26ec7_eb92562e_cdeb_4137_a9a0_15e097a44714 :
  TemplateMeta(
  UUID.fromString("bed04b68-0c0a-4f6f-9e7f-f8344ca26ec7") to UUID.fromString("eb92562e-cdeb-4137-a9a0-15e097a44714"),
  "2_1 CNC IN-Pallet, OUT-Pallet, Single Gripper",
  NameCode("CNC IN-Pallet, OUT-Pallet, Single Gripper"),
  "2_1 CNC IN-Pallet, OUT-Pallet, Single Gripper",
  listOf(
    WorkcellItemSet(UUID.fromString("c60dff63-aed8-4a7f-a5ed-34c4bbdeff0f"), UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), "PGripper1"),
    WorkcellItemSet(UUID.fromString("2c5668a5-3780-499a-b348-cfe95a4f974d"), UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), "Pallet1"),
    WorkcellItemSet(UUID.fromString("d385c074-0ba5-4e2f-a4f5-7699f554f83b"), UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), "Pallet2"),
    WorkcellItemSet(UUID.fromString("8ba4f3a7-32a7-40c9-815d-af3dff4ce222"), UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"), "TC")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL )
)
