/*
 * Defines one single-gripper template as a TemplateMeta object: a UUID pair as its key, display
 * strings, four robot models, a skill tree and the workcell item sets built by singleGripperSetsB.
 * singleGripperSetsB runs once, while the object initializes, and builds each entry through the
 * file-private WorkcellItemSet helper below. A malformed UUID literal throws
 * IllegalArgumentException at that first initialization, so the object fails to load. The four
 * items are EGripper1, Pallet1, Pallet2 and TC. The two pallets share one pairedItemId, so only
 * their itemId tells them apart.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Shares name, description, nameCode and robot models with the PGripper single-gripper template.
 * The templateId pair is the only template-level field that differs.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Manual_door__Single_GripperMeta_d29fe3e8_0158_4f90_8966_72e39f0209d8_b7551ee4_3d7a_4993_b75a_530f60465444 :  TemplateMeta(
    primaryKey = UUID.fromString("d29fe3e8-0158-4f90-8966-72e39f0209d8") to
                 UUID.fromString("b7551ee4-3d7a-4993-b75a-530f60465444"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper",
    workcellItemSets = singleGripperSetsB(),
    skillTree = tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * EGripper1 keeps the pairedItemId used by the EGripper entries of doubleGripperSetsA, with a new
 * itemId.
 */
private fun singleGripperSetsB(): List<WorkcellItemSet> {
    // TC has the same pairedItemId in every set; only its itemId changes per template.
    return listOf(
        WorkcellItemSet(
            itemId = UUID.fromString("d9f04702-98b0-4964-918e-14f442c612ce"),
            pairedItemId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            itemName = "EGripper1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("50b68652-b65a-41a6-b847-ae0d764fd380"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("f9373a76-4c3a-4ab4-8134-7d040d7ccdf7"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet2"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294"),
            pairedItemId = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            itemName = "TC"
        )
    )

}

/**
 * Only renames the arguments: itemId goes to id, pairedItemId to primaryKey and itemName to name,
 * with no value changed. Being private, it is visible in this file only, so each file in the
 * package declares its own identical copy.
 */
private fun WorkcellItemSet(itemId: java.util.UUID, pairedItemId: Pair<java.util.UUID, java.util.UUID>, itemName: String) = dra.dsl.skill.WorkcellItemSet(id = itemId, primaryKey = pairedItemId, name = itemName)
