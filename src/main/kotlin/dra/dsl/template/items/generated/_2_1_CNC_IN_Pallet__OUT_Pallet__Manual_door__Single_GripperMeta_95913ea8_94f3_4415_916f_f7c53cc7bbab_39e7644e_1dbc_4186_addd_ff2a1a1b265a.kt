/*
 * Declares the single-gripper variant of the CNC pallet template. singleGripperSetsA builds one
 * PGripper, two pallets and a TC, and tree lists eight skill containers that cite those items by
 * their itemIds. The object passes both to TemplateMeta together with its key pair and four robot
 * models. The two adapters at the end let the builders use the parameter names itemId,
 * pairedItemId, itemName, isFunctionNode, functionNode, args and desc, and rename them to the
 * library's names.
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
 * Unlike the double-gripper templates, this title spells door in lower case. The three text fields
 * still agree with each other, with only nameCode lacking the 2_1 prefix.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Manual_door__Single_GripperMeta_95913ea8_94f3_4415_916f_f7c53cc7bbab_39e7644e_1dbc_4186_addd_ff2a1a1b265a :  TemplateMeta(
    primaryKey = UUID.fromString("95913ea8-94f3-4415-916f-f7c53cc7bbab") to
                 UUID.fromString("39e7644e-1dbc-4186-addd-ff2a1a1b265a"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Manual door, Single Gripper",
    workcellItemSets = singleGripperSetsA(),
    skillTree = tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Builds four item sets instead of five, because there is only one gripper. PGripper1 uses the
 * same type pair as the PGripper entries of the f1bf2d03… template, and the pallet and TC type
 * pairs match the other templates. Each of the four itemIds (1d2f73c9… gripper, c7b32597… Pallet1,
 * a80ba474… Pallet2, 439ed313… TC) is cited by at least one container in tree. Removing an item
 * here therefore requires editing the tree as well.
 */
private fun singleGripperSetsA(): List<WorkcellItemSet> {
    // A fresh list is returned on each call, and its order is the order in which the entries are
    // written.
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

/**
 * Has the same shape as the double-gripper tree but uses named arguments: a Main root whose id is
 * followed by "", null and false, then eight single-node subtrees. With one gripper, every gripper
 * argument is 1d2f73c9…. The first container takes Pallet1 and the gripper, the last takes Pallet2
 * and the gripper, and the six in between all take TC, two of them with the gripper as well. Only
 * two containers have a name, Start TC and Check TC Ready. Their skill keys d88a06c6… and
 * 784a7d53…, and also 1b51c773… and b467d2c7…, appear unnamed in the EGripper tree.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("dcf4e4d7-413d-439f-b6bf-085b2d891177"),
        "",
        null,
        false
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("d9595dbe-5160-4c1a-9486-db656e16db39"),
            name = "",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"),
                UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")
            ),
            args = listOf(
                UUID.fromString("c7b32597-cccd-489b-b6e1-5a03880011b7"),
                UUID.fromString("1d2f73c9-6ccc-43fa-90a5-0dcfbd7be186")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("8bad5928-212d-4629-9191-70ac5d5a3d85"),
            name = "",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"),
                UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")
            ),
            args = listOf(
                UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033"),
                UUID.fromString("1d2f73c9-6ccc-43fa-90a5-0dcfbd7be186")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("0b98019a-5fe2-4a23-bddd-7fef7e775235"),
            name = "",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"),
                UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")
            ),
            args = listOf(
                UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("97f53bcc-3ceb-4628-b5b3-c0fc12896fe4"),
            name = "Start TC",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
            ),
            args = listOf(
                UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("c3f5ce7c-50c4-422f-b32c-dc02b554fd19"),
            name = "Check TC Ready",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
            ),
            args = listOf(
                UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("3661c686-c8b5-4478-8373-65f6df66a2e8"),
            name = "",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"),
                UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")
            ),
            args = listOf(
                UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("bb6d05cb-9ee5-400c-9536-191146a8ff5d"),
            name = "",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"),
                UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")
            ),
            args = listOf(
                UUID.fromString("439ed313-8426-4820-9c7e-896b4d9f8033"),
                UUID.fromString("1d2f73c9-6ccc-43fa-90a5-0dcfbd7be186")
            ),
            desc = emptyList(),
        )
    ),
    skillTreeOf(
        SkillContainer(
            id = UUID.fromString("bb93273c-123d-40de-b43a-0a8f38be4c95"),
            name = "",
            null,
            isFunctionNode = true,
            functionNode = Pair(
                UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"),
                UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")
            ),
            args = listOf(
                UUID.fromString("a80ba474-7b52-49ae-96f6-d429b52ec5f3"),
                UUID.fromString("1d2f73c9-6ccc-43fa-90a5-0dcfbd7be186")
            ),
            desc = emptyList(),
        )
    ),
)

/**
 * Same adapter as in the double-gripper templates: itemId is passed as id, pairedItemId as
 * primaryKey and itemName as name.
 */
private fun WorkcellItemSet(itemId: java.util.UUID, pairedItemId: Pair<java.util.UUID, java.util.UUID>, itemName: String) = dra.dsl.skill.WorkcellItemSet(id = itemId, primaryKey = pairedItemId, name = itemName)
/**
 * Adapter from the builder's parameter names to the library constructor. isFunctionNode is passed
 * as visible, functionNode as skillPrimaryKey, args as workcellItemSetIds and desc as
 * uiReferences, while id, name and nameCode keep their names. Every container in tree passes
 * isFunctionNode = true, null for nameCode and an empty desc list. As a result, each one is built
 * with visible = true and no UI references.
 */
private fun SkillContainer(id: java.util.UUID, name: String, nameCode: String?, isFunctionNode: Boolean, functionNode: Pair<java.util.UUID, java.util.UUID>, args: List<java.util.UUID>, desc: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = name, nameCode = nameCode, visible = isFunctionNode, skillPrimaryKey = functionNode, workcellItemSetIds = args, uiReferences = desc)
