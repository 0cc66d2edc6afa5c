/*
 * Builds one fixed SkillTree from a root Main node and four SkillContainer children. The private
 * adapters at the end of the file rename the short argument names onto the dra.dsl.skill
 * constructors.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The run block runs once, when the file's top-level properties initialize. Any UUID.fromString
 * failure on a literal aborts that initialization.
 */
private val tree: SkillTree = run {
    // With follow = false the root gets visible = false, while every child below is passed follow
    // = true.
    val root = Main(
        id = UUID.fromString("d2ab942c-444b-4038-97b9-ed8c95eac743"),
        name = "",
        parent = null,
        follow = false
    )

    // Four one-node subtrees, each with a null nameCode and an empty uiReferences list. Their
    // workcellItemSetIds draw on only two ids. The first entry's id is reused by the second and
    // third entries, and the second entry's other id is reused by the fourth.
    val children = arrayOf(
        skillTreeOf(SkillContainer(
            id = UUID.fromString("f59e21ef-5d96-4293-b5b7-a4c03781d727"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("1196b272-046f-4289-8abb-cea13c2827fe"), UUID.fromString("a83e7e3a-19cc-46f2-b44c-fb0a84ae5d19")),
            cost = listOf(UUID.fromString("dc5e4ef7-b902-4dc8-bada-8740d0283856")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("d42ce6d0-6acf-493b-9b29-de27cbf078ac"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("5c66dd0b-5e8a-468a-92c4-475d32171914"), UUID.fromString("73274536-58df-480c-bf44-24bdf2c6ee6b")),
            cost = listOf(UUID.fromString("dc5e4ef7-b902-4dc8-bada-8740d0283856"),UUID.fromString("87790a02-7757-4364-a9f5-5cc1451d48bd")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("39f42fb7-2345-4e71-9987-1e20d7e9b242"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("cff3bf58-5d38-40f4-b32f-38eed318b0af"), UUID.fromString("21c54de7-0a04-4d3c-acc3-9726fcb032a7")),
            cost = listOf(UUID.fromString("dc5e4ef7-b902-4dc8-bada-8740d0283856")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("d27525a3-4062-46a8-b41e-f6a6c7fa5f07"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("466e698c-6ce7-46a3-b3d3-306a48c4241c"), UUID.fromString("faa00b95-adac-4941-a826-f270925829fe")),
            cost = listOf(UUID.fromString("87790a02-7757-4364-a9f5-5cc1451d48bd")),
            upgrade = listOf()
        ))
    )

    // Children follow the root in array order through the vararg spread.
    skillTreeOf(root, *children)
};

/**
 * parent becomes nameCode and follow becomes visible.
 */
private fun Main(id: java.util.UUID, name: String, parent: String?, follow: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = parent, visible = follow)
/**
 * Adds pos to skillPrimaryKey, cost to workcellItemSetIds and upgrade to uiReferences on top of
 * the Main mapping.
 */
private fun SkillContainer(id: java.util.UUID, name: String, parent: String?, follow: Boolean, pos: Pair<java.util.UUID, java.util.UUID>, cost: List<java.util.UUID>, upgrade: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = name, nameCode = parent, visible = follow, skillPrimaryKey = pos, workcellItemSetIds = cost, uiReferences = upgrade)
