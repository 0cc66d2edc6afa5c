/*
 * Declares a double-gripper template and builds its skill tree in code: a Main root plus eight
 * single-container subtrees, stored in a fixed-size array and handed to skillTreeOf in index
 * order. Every call goes through three file-private wrappers at the bottom. Those wrappers take
 * their own parameter names and forward them to the dra.dsl.skill functions under different names,
 * so each argument must be read through that mapping. Each container lists the instance UUIDs of
 * the workcell items it needs, taken from the object's workcellItemSets.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * EGripper1 and EGripper2 share one item key, and so do Pallet1 and Pallet2, so the tree tells
 * each pair apart only by instance UUID. The containers below refer to 46862307 (EGripper1),
 * bf8261fb (EGripper2), 7097fd9a (Pallet1), f0f2d81b (Pallet2) and 60e0585c (TC). Editing any of
 * these instance UUIDs means editing the matching require lists.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Double_GripperMeta_58cfa46a_d277_44dd_8dbc_91449b926506_7f5491d7_6356_41f0_ab34_083a725717ca
    : TemplateMeta(
    primaryKey = UUID.fromString("58cfa46a-d277-44dd-8dbc-91449b926506") to UUID.fromString("7f5491d7-6356-41f0-ab34-083a725717ca"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Double Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Double Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Double Gripper",
    workcellItemSets = listOf(
        WorkcellItemSet(
            UUID.fromString("46862307-d477-4459-9840-fef9272c9382"),
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            "EGripper1"
        ),
        WorkcellItemSet(
            UUID.fromString("bf8261fb-20e8-4d26-8c40-0047ea906b33"),
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            "EGripper2"
        ),
        WorkcellItemSet(
            UUID.fromString("7097fd9a-c67e-4fd5-8dcb-ca1e3d7d218a"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet1"
        ),
        WorkcellItemSet(
            UUID.fromString("f0f2d81b-29fc-4fdb-8eb2-efa912e18edf"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet2"
        ),
        WorkcellItemSet(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573"),
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            "TC"
        )
    ),
    skillTree = tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * UNCHECKED_CAST covers the Array<SkillTree?> to Array<SkillTree> cast at the end of the run
 * block.
 */
@Suppress("NAME_SHADOWING","UNCHECKED_CAST")
private val tree = run {
    // Through the wrapper below, displayName becomes name, description becomes nameCode and
    // requestPermission becomes visible. The root therefore gets an empty name, no name code and
    // visible false.
    val component = Main(
        id = UUID.fromString("b0ea3f03-7882-486d-979c-8c779abb241d"),
        displayName = "",
        description = null,
        requestPermission = false
    )

    // The size must equal the number of filled slots: indices 0 to 7 are each assigned once below.
    // A slot left unassigned stays null, and the cast at the end does not detect it.
    val trees = arrayOfNulls<SkillTree>(8)
    // position is passed on as the skill key and require as the workcell item set ids, here
    // Pallet1 with EGripper1.
    trees[0] = skillTreeOf(SkillContainer(
        id = UUID.fromString("bf2d1c2d-3762-4d6c-bb26-90773213f97a"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
            UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
        ),
        require = listOf(
            UUID.fromString("7097fd9a-c67e-4fd5-8dcb-ca1e3d7d218a"),
            UUID.fromString("46862307-d477-4459-9840-fef9272c9382")
        ),
        conflict = emptyList()
    ))
    // Requires TC only and uses the skill key that the bcb499f3 template labels Check TC Ready,
    // though the displayName here is empty.
    trees[1] = skillTreeOf(SkillContainer(
        id = UUID.fromString("1db24750-779b-4cd4-bed4-57c266536e15"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
            UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
        ),
        require = listOf(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573")
        ),
        conflict = emptyList()
    ))
    // TC only, with the same skill key as Open TC Door in the bcb499f3 template.
    trees[2] = skillTreeOf(SkillContainer(
        id = UUID.fromString("93db0c74-8962-49bc-829a-9d8cc7200f05"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"),
            UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")
        ),
        require = listOf(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573")
        ),
        conflict = emptyList()
    ))
    // TC with EGripper2, under a skill key that no other container in this file uses.
    trees[3] = skillTreeOf(SkillContainer(
        id = UUID.fromString("8820461c-354a-4c96-94ab-3d240db032f0"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
            UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
        ),
        require = listOf(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573"),
            UUID.fromString("bf8261fb-20e8-4d26-8c40-0047ea906b33")
        ),
        conflict = emptyList()
    ))
    // TC with EGripper1, so each gripper has its own TC container with its own skill key, next to
    // index 3.
    trees[4] = skillTreeOf(SkillContainer(
        id = UUID.fromString("418ea9bd-abf5-476f-bb23-f6785f8d631e"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
            UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
        ),
        require = listOf(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573"),
            UUID.fromString("46862307-d477-4459-9840-fef9272c9382")
        ),
        conflict = emptyList()
    ))
    // TC only, with the same skill key as Close TC Door in the bcb499f3 template.
    trees[5] = skillTreeOf(SkillContainer(
        id = UUID.fromString("86602eb7-ec3c-4d7a-8948-4dd08127fcce"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"),
            UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")
        ),
        require = listOf(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573")
        ),
        conflict = emptyList()
    ))
    // TC only, with the same skill key as Start TC in the bcb499f3 template.
    trees[6] = skillTreeOf(SkillContainer(
        id = UUID.fromString("f0c72e7c-bbdf-4b33-8f3b-eaef0cd63079"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
            UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
        ),
        require = listOf(
            UUID.fromString("60e0585c-d673-4c21-b416-e05dc420b573")
        ),
        conflict = emptyList()
    ))
    // Last in order: Pallet2 with EGripper2, mirroring index 0, which pairs Pallet1 with
    // EGripper1.
    trees[7] = skillTreeOf(SkillContainer(
        id = UUID.fromString("9d2d9ab0-7f51-4326-b2ab-dd31a3ee3704"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
            UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
        ),
        require = listOf(
            UUID.fromString("f0f2d81b-29fc-4fdb-8eb2-efa912e18edf"),
            UUID.fromString("bf8261fb-20e8-4d26-8c40-0047ea906b33")
        ),
        conflict = emptyList()
    ))

    // The children keep array index order 0 to 7. The array was created with SkillTree as its
    // element type, so the cast only changes the static type and any null left in it would be
    // passed on.
    skillTreeOf(
        container = component,
        child = trees as Array<SkillTree>
    )
}

/**
 * The qualified name pins the call to the library skillTreeOf, so it cannot resolve back to this
 * same-named wrapper. The spread hands the vararg children over element by element.
 */
private fun skillTreeOf(container: dra.dsl.skill.Component, vararg child: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(container, *child)
/**
 * Maps displayName to name, description to nameCode and requestPermission to visible, and changes
 * nothing else.
 */
private fun Main(id: java.util.UUID, displayName: String, description: String?, requestPermission: Boolean) = dra.dsl.skill.Main(id = id, name = displayName, nameCode = description, visible = requestPermission)
/**
 * Extends the Main mapping: position becomes skillPrimaryKey, require becomes workcellItemSetIds,
 * and conflict becomes uiReferences, which is a list of UiReference rather than UUIDs. Every call
 * in this file passes emptyList() for it.
 */
private fun SkillContainer(id: java.util.UUID, displayName: String, description: String?, requestPermission: Boolean, position: Pair<java.util.UUID, java.util.UUID>, require: List<java.util.UUID>, conflict: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = displayName, nameCode = description, visible = requestPermission, skillPrimaryKey = position, workcellItemSetIds = require, uiReferences = conflict)
