/*
 * Builds one fixed SkillTree from a root Main node and eight SkillContainer children, with every
 * value written as a literal. The private adapters at the end of the file take the short argument
 * names used in the calls (parent, follow, pos, cost, upgrade). They forward them to the
 * dra.dsl.skill constructors as nameCode, visible, skillPrimaryKey, workcellItemSetIds and
 * uiReferences. Each child is first wrapped in its own skillTreeOf call, and the results are then
 * spread after the root into one final skillTreeOf call.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The run block runs once, when the file's top-level properties are initialized. A malformed UUID
 * literal would make UUID.fromString throw there and fail that initialization.
 */
private val tree: SkillTree = run {
    // The root goes through the Main adapter, so follow = false becomes visible = false and the
    // null parent becomes a null nameCode. Unlike the children, it gets no skill key and no item
    // set ids.
    val root = Main(
        id = UUID.fromString("366eaf18-bfd2-453a-a68e-73e3d800ef89"),
        name = "",
        parent = null,
        follow = false
    )

    // Each of the eight entries is a one-node subtree that is visible and has a null nameCode and
    // an empty uiReferences list. workcellItemSetIds holds one or two ids per entry, and ids
    // repeat across entries: one id appears in six entries and another in four.
    val children = arrayOf(
        skillTreeOf(SkillContainer(
            id = UUID.fromString("ba480ee6-58a5-4033-bbf2-3230f4f2639c"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"), UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")),
            cost = listOf(UUID.fromString("50b68652-b65a-41a6-b847-ae0d764fd380"),UUID.fromString("d9f04702-98b0-4964-918e-14f442c612ce")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("7782ebec-9fc9-4273-8211-97af7d005211"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"), UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")),
            cost = listOf(UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294"),UUID.fromString("d9f04702-98b0-4964-918e-14f442c612ce")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("013a7768-5302-4719-b5bc-edf0f782259c"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"), UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")),
            cost = listOf(UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("785c26da-e8fe-44a2-9810-c0f05bccddcb"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"), UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")),
            cost = listOf(UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("d0281582-ca20-4e24-84ac-5f94d2985ea8"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"), UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")),
            cost = listOf(UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("23830820-d424-4493-a47d-21d3511f3e3e"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"), UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")),
            cost = listOf(UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("0230bfeb-e49e-436c-bf42-674b026d7ad8"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"), UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")),
            cost = listOf(UUID.fromString("4c0d969e-06de-4a44-8082-be457ecfb294"),UUID.fromString("d9f04702-98b0-4964-918e-14f442c612ce")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("b3460b0d-ca59-4ee5-9bc1-af48528b45bf"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"), UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")),
            cost = listOf(UUID.fromString("f9373a76-4c3a-4ab4-8134-7d040d7ccdf7"),UUID.fromString("d9f04702-98b0-4964-918e-14f442c612ce")),
            upgrade = listOf()
        ))
    )

    // The spread operator passes the prebuilt children as vararg arguments after the root, in
    // array order.
    skillTreeOf(root, *children)
};

/**
 * Maps parent to nameCode and follow to visible; id and name pass through unchanged.
 */
private fun Main(id: java.util.UUID, name: String, parent: String?, follow: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = parent, visible = follow)
/**
 * Uses the same mapping as Main, plus pos to skillPrimaryKey, cost to workcellItemSetIds and
 * upgrade to uiReferences. The pair keeps its order, so the first UUID given in pos becomes
 * skillPrimaryKey.first.
 */
private fun SkillContainer(id: java.util.UUID, name: String, parent: String?, follow: Boolean, pos: Pair<java.util.UUID, java.util.UUID>, cost: List<java.util.UUID>, upgrade: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = name, nameCode = parent, visible = follow, skillPrimaryKey = pos, workcellItemSetIds = cost, uiReferences = upgrade)
