/*
 * Declares one workcell template. The object passes TemplateMeta its key pair, its text labels,
 * four robot models, the item sets built by doubleGripperSetsA and the skill tree held in tree.
 * Each item set gives one physical item its own UUID plus a type key pair that items of the same
 * kind share. The tree's containers cite those item UUIDs in their argument lists, so the item
 * builder and the tree must be edited together. The WorkcellItemSet adapter at the end lets the
 * builder use the names itemId, pairedItemId and itemName.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf

/**
 * The two UUIDs joined with `to` form the template's primary key pair. name and iconCode carry the
 * prefixed title, while nameCode holds the same text without the 2_1 prefix. The object body is
 * empty, so the template consists only of the values passed here to TemplateMeta.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Manual_Door__Double_GripperMeta_36a74cb4_43ab_4c08_83c9_3d76a7871012_491162c9_ab76_4fc1_9137_616ecf9486fc :  TemplateMeta(
    primaryKey = UUID.fromString("36a74cb4-43ab-4c08-83c9-3d76a7871012") to
                 UUID.fromString("491162c9-ab76-4fc1-9137-616ecf9486fc"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Manual Door, Double Gripper",
    workcellItemSets = doubleGripperSetsA(),
    skillTree = tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Builds five item sets: two grippers, two pallets and one TC. Entries of the same kind share one
 * pairedItemId: both EGripper entries use the 48acd5f6…/aad3d3a7… pair and both pallets use
 * 4ed32fe8…/46e49c31…. Each itemId is distinct, and these itemIds are the values the skill tree
 * cites. If an itemId changes here but not in the tree, a container is left pointing at no item of
 * this template.
 */
private fun doubleGripperSetsA(): List<WorkcellItemSet> {
    // A new list is built on every call, and the object calls the function once while it
    // constructs its TemplateMeta.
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

/**
 * The root is a Main node, followed by eight single-node subtrees. Each SkillContainer receives,
 * in order, an id, an empty name, null, true, a skill key pair, the itemIds it works on, and an
 * empty list. For example, the first container takes Pallet1 (1d3eb710…) and EGripper1
 * (c0f95520…), and the last takes Pallet2 and EGripper2. The six in between all take TC
 * (d7eddbc3…), two of them together with one gripper each. Skill key 784a7d53…/32b41792… is the
 * one the single-gripper template names Check TC Ready.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("dd08a0ed-70c6-42b2-b3b0-3fd5df446e9a"), "", null, false),
    skillTreeOf(
        SkillContainer(UUID.fromString("37c1b687-8ead-45db-9a40-4ffe416c9dce"), "", null, true, Pair(UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"), UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")), listOf(UUID.fromString("1d3eb710-6ade-4786-bcba-ca9cf85b7ff9"), UUID.fromString("c0f95520-d9fa-4a59-b5a7-d0c9d645e76d")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("28093f13-5c5e-46d3-afc3-dfbcf88f8bdc"), "", null, true, Pair(UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"), UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")), listOf(UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("8bfbe1ff-7605-4d74-8e96-715720c5ae1c"), "", null, true, Pair(UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"), UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")), listOf(UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("11ad0a14-23e5-4bcc-97bc-740bee43d4fd"), "", null, true, Pair(UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"), UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")), listOf(UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911"), UUID.fromString("0df44f22-dd55-4ebb-b1ba-d22d86b468c1")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("89bd6819-24fe-4107-8609-a0c73e856acc"), "", null, true, Pair(UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"), UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")), listOf(UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911"), UUID.fromString("c0f95520-d9fa-4a59-b5a7-d0c9d645e76d")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("22dba10c-9406-4c69-a599-d88597ded8c6"), "", null, true, Pair(UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"), UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")), listOf(UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("9732088d-c5de-415a-bb73-39589b5ad4e3"), "", null, true, Pair(UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"), UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")), listOf(UUID.fromString("d7eddbc3-8e33-4b50-bc1e-7885947c5911")), listOf()),
    ),
    skillTreeOf(
        SkillContainer(UUID.fromString("85a6c7f3-5bbb-4ca5-b11a-3594f018c078"), "", null, true, Pair(UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"), UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")), listOf(UUID.fromString("1ad3f291-8a36-43f9-81ff-b0e25e685d05"), UUID.fromString("0df44f22-dd55-4ebb-b1ba-d22d86b468c1")), listOf())
    )
)

/**
 * Adapter whose parameter names differ from the library type's: itemId is passed as id,
 * pairedItemId as primaryKey and itemName as name. This lets the builder above read with these
 * names while producing the library's WorkcellItemSet.
 */
private fun WorkcellItemSet(itemId: java.util.UUID, pairedItemId: Pair<java.util.UUID, java.util.UUID>, itemName: String) = dra.dsl.skill.WorkcellItemSet(id = itemId, primaryKey = pairedItemId, name = itemName)
