/*
 * Declares a second double-gripper template with the same title, labels and robot models as the
 * template keyed 36a74cb4…, but with its own key pair and its own item sets. doubleGripperSetsB
 * supplies two grippers typed with the PGripper pair instead of the EGripper pair, plus two
 * pallets and a TC. The WorkcellItemSet adapter at the end maps the builder's parameter names onto
 * the library's.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Key pair f1bf2d03…/4b3105fc… is what sets this template apart, since name, nameCode and iconCode
 * repeat those of the EGripper variant exactly.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Manual_Door__Double_GripperMeta_f1bf2d03_5868_4287_a43c_95ddb32327e0_4b3105fc_a205_4965_87b8_0f0cd3ae5bc2 :  TemplateMeta(
    primaryKey = UUID.fromString("f1bf2d03-5868-4287-a43c-95ddb32327e0") to
                 UUID.fromString("4b3105fc-a205-4965-87b8-0f0cd3ae5bc2"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper",
    workcellItemSets = doubleGripperSetsB(),
    skillTree = tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Builds five item sets. PGripper1 and PGripper2 share the type pair e54f60fe…/e4c4b8d2…, and the
 * pallets and TC reuse the same type pairs as the other two templates. None of the five itemIds
 * repeats an itemId of those templates.
 */
private fun doubleGripperSetsB(): List<WorkcellItemSet> {
    return listOf(
        WorkcellItemSet(
            itemId = UUID.fromString("4640b020-dc35-4e93-8635-1ea474086866"),
            pairedItemId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            itemName = "PGripper1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("71883194-2a91-4441-b209-4e370244e10f"),
            pairedItemId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            itemName = "PGripper2"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("2d105221-e3b1-46aa-834e-ec152cc23947"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet1"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("b9f710aa-aba9-4cad-8775-21cdd08f498f"),
            pairedItemId = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            ),
            itemName = "Pallet2"
        ),
        WorkcellItemSet(
            itemId = UUID.fromString("9010de64-a3af-4bfe-9567-a1741bb2a650"),
            pairedItemId = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            itemName = "TC"
        )
    )

}

/**
 * Same adapter as in the other templates: itemId becomes id, pairedItemId becomes primaryKey and
 * itemName becomes name.
 */
private fun WorkcellItemSet(itemId: java.util.UUID, pairedItemId: Pair<java.util.UUID, java.util.UUID>, itemName: String) = dra.dsl.skill.WorkcellItemSet(id = itemId, primaryKey = pairedItemId, name = itemName)
