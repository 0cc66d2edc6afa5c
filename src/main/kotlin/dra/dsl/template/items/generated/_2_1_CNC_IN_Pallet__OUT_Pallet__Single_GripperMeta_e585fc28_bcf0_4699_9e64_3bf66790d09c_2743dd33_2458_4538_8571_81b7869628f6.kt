/*
 * Declares a TemplateMeta singleton with the same labels and four robot models as the other CNC
 * pallet template, but with its own identifier pair and item ids, and with EGripper1 where that
 * template lists PGripper1.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Pallet1 and Pallet2 share one UUID pair with each other and with the other CNC template's
 * pallets, so only their first UUIDs, a3010f9e and bf1055f8, keep the entries distinct.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Single_GripperMeta_e585fc28_bcf0_4699_9e64_3bf66790d09c_2743dd33_2458_4538_8571_81b7869628f6 :
  TemplateMeta(
  UUID.fromString("e585fc28-bcf0-4699-9e64-3bf66790d09c") to UUID.fromString("2743dd33-2458-4538-8571-81b7869628f6"),
  "2_1 CNC IN-Pallet, OUT-Pallet, Single Gripper",
  NameCode("CNC IN-Pallet, OUT-Pallet, Single Gripper"),
  "2_1 CNC IN-Pallet, OUT-Pallet, Single Gripper",
  listOf(
    WorkcellItemSet(UUID.fromString("bf3beef5-e4a3-4ed7-a370-0f281eced97c"), UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"), "EGripper1"),
    WorkcellItemSet(UUID.fromString("a3010f9e-99c7-440b-bbed-f3fa848b52dc"), UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), "Pallet1"),
    WorkcellItemSet(UUID.fromString("bf1055f8-b326-416c-845e-6c823bb8387c"), UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), "Pallet2"),
    WorkcellItemSet(UUID.fromString("5684eebf-7555-4232-8898-bfad90998db5"), UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"), "TC")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL )
)
