/*
 * Declares a TemplateMeta singleton whose two WorkcellItemSet entries, IMMachine and VGripper,
 * each carry their own UUID pair, and which supports all four robot models.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Unlike in the pallet templates, no two entries here share a UUID pair; both the first UUID and
 * the pair differ between the machine and the gripper.
 */
object _2_1_Injection_Molding_MachineMeta_da7da89b_ad4e_46b6_9c3c_1086599de9db_aea922bc_5753_4880_a655_8d1072cd2bc2 :
  TemplateMeta(
  UUID.fromString("da7da89b-ad4e-46b6-9c3c-1086599de9db") to UUID.fromString("aea922bc-5753-4880-a655-8d1072cd2bc2"),
  "2_1 Injection Molding Machine",
  NameCode("Injection Molding Machine"),
  "2_1 Injection Molding Machine",
  listOf(
    WorkcellItemSet(UUID.fromString("dc5e4ef7-b902-4dc8-bada-8740d0283856"), UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67") to UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"), "IMMachine"),
    WorkcellItemSet(UUID.fromString("87790a02-7757-4364-a9f5-5cc1451d48bd"), UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"), "VGripper")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL )
)
