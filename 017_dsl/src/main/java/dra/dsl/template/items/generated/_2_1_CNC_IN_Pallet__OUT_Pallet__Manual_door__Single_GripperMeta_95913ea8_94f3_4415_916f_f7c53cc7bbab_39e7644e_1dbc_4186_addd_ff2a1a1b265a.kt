package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * "door" is lowercase in name, nameCode and description, while the double-gripper templates use
 * "Door". A case-sensitive match on these strings will not group them together.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Manual_door__Single_GripperMeta_95913ea8_94f3_4415_916f_f7c53cc7bbab_39e7644e_1dbc_4186_addd_ff2a1a1b265a :  TemplateMeta(
    templateId = UUID.fromString("95913ea8-94f3-4415-916f-f7c53cc7bbab") to
                 UUID.fromString("39e7644e-1dbc-4186-addd-ff2a1a1b265a"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper"),
    description = "2_1 CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper",
    itemSets = singleGripperSetsA(),
    tree = tree,
    applicableRobotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Single-gripper sets hold four entries: one gripper, two pallets and TC. Despite the A suffix,
 * this set uses PGripper1, the gripper type of doubleGripperSetsB.
 */
private fun singleGripperSetsA(): List<WorkcellItemSet> {
    // Pallet1 and Pallet2 have distinct itemIds but share one pairedItemId, and that same pair
    // appears in all four templates.
    return listOf(
        WorkcellItemSet(
            itemId = UUID.fromString("1d2f73c9-6ccc-43fa-90a5-0dcfbd7be186"),
            pairedItemId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            itemName = "PGripper1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("c7b32597-cccd-489b-b6e1-5a03880011b7"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("a80ba474-7b52-49ae-96f6-d429b52ec5f3"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet2"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033"),
            pairedItemId = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            itemName = "TC"
        )
    )

}
