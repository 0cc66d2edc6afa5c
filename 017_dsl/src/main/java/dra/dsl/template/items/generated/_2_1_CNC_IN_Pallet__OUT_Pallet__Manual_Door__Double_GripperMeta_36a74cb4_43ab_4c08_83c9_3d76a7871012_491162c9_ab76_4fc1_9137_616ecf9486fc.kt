package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * This template is identified by its templateId pair, not by its name. The PGripper double-gripper
 * template has the same name and description but a different pair. UUID.fromString throws on a
 * malformed literal, and that happens the first time this object is initialized.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Manual_Door__Double_GripperMeta_36a74cb4_43ab_4c08_83c9_3d76a7871012_491162c9_ab76_4fc1_9137_616ecf9486fc :  TemplateMeta(
    templateId = UUID.fromString("36a74cb4-43ab-4c08-83c9-3d76a7871012") to
                 UUID.fromString("491162c9-ab76-4fc1-9137-616ecf9486fc"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper"),
    description = "2_1 CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper",
    itemSets = doubleGripperSetsA(),
    tree = tree,
    applicableRobotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * This is called only once, while the object initializes. The grippers here are EGripper.
 * doubleGripperSetsB switches to PGripper and keeps the same Pallet and TC pairedItemId values.
 */
private fun doubleGripperSetsA(): List<WorkcellItemSet> {
    // Five entries, each with its own itemId. EGripper1 and EGripper2 share one pairedItemId, and
    // so do Pallet1 and Pallet2.
    return listOf(
        WorkcellItemSet(
            itemId = UUID.fromString("c0f95520-d9fa-4a59-b5a7-d0c9d645e76d"),
            pairedItemId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            itemName = "EGripper1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("0df44f22-dd55-4ebb-b1ba-d22d86b468c1"),
            pairedItemId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            itemName = "EGripper2"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("1d3eb710-6ade-4786-bcba-ca9cf85b7ff9"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("1ad3f291-8a36-43f9-81ff-b0e25e685d05"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet2"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911"),
            pairedItemId = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            itemName = "TC"
        )
    )

}
