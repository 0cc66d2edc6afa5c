/*
 * Defines one robot work-cell template as a singleton TemplateMeta that carries a two-UUID primary
 * key, display name, name code, icon code, six workcell item slots, a skill tree and the list of
 * robot models it supports. Each slot is built through the private helper at the end of the file,
 * which forwards its arguments to the library WorkcellItemSet constructor.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * The object name embeds both primary-key UUIDs, so it can share its display name with the other
 * template below, which uses PGripper slots in place of EGripper ones. EGripper1 and EGripper2
 * point to the same refId pair, and so do Pallet1 and Pallet2, so the same item type fills two
 * slots that differ only by id0 and name.
 */
object `2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Double_GripperMeta_b44f4360_de5c_42b3_86d7_6f99806eca7a_6e91c406_d46c_4489_819d_5273dac2caa4`: TemplateMeta(
        primaryKey = Pair(UUID.fromString("b44f4360-de5c-42b3-86d7-6f99806eca7a"), UUID.fromString("6e91c406-d46c-4489-819d-5273dac2caa4")), 
        name = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Double Gripper", 
        nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Double Gripper"), 
        iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Double Gripper", 
        workcellItemSets = listOf(
            WorkcellItemSet(id0 = UUID.fromString("234f0bc4-5cbb-4a7d-ad4a-4944e03e62b6"), refId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), name = "EGripper1"),
WorkcellItemSet(id0 = UUID.fromString("91088cf0-0bce-4fac-ad8e-69d7dcdcd952"), refId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), name = "EGripper2"),
WorkcellItemSet(id0 = UUID.fromString("f727e4c0-b40f-4ab6-88b5-6a2adc9ac9a5"), refId = Pair(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"), UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")), name = "Airblow"),
WorkcellItemSet(id0 = UUID.fromString("d1f90583-114e-4040-be1b-8cbcf95225a7"), refId = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")), name = "Pallet1"),
WorkcellItemSet(id0 = UUID.fromString("6bd75027-c46d-406c-883c-63d7e9cc874e"), refId = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")), name = "Pallet2"),
WorkcellItemSet(id0 = UUID.fromString("abce3289-615c-4383-8324-5034c52db081"), refId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")), name = "TC")
        ), 
        skillTree = tree, 
        robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * Maps id0 to id and refId to primaryKey. The named arguments above match only this helper's
 * parameter names, and because it is private to the file, each generated file can declare its own
 * copy in the same package without a clash.
 */
private fun WorkcellItemSet(id0: java.util.UUID, refId: Pair<java.util.UUID, java.util.UUID>, name: String) = dra.dsl.skill.WorkcellItemSet(id = id0, primaryKey = refId, name = name)
