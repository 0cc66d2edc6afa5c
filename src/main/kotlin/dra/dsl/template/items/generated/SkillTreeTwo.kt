/*
 * Builds a private skill tree whose root node holds two containers, each wrapped by skillTreeOf
 * from one SkillContainer. The two helpers at the end take the named arguments giuid, name,
 * sortable, slot and item and forward them to the dra.dsl.skill constructors under other names.
 * The containers are first stored in a fixed-size nullable array and then spread into skillTreeOf
 * after requireNoNulls.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

@Suppress("LocalVariableName")

private val tree = run {
    // Through the Main helper, false here becomes visible = false on the root, while both
    // containers pass true.
    val root = Main(
        id = UUID.fromString("4023e412-43e3-4237-abb3-a28831ba296f"),
        giuid = "",
        name = null,
        sortable = false
    )

    // Both indices are assigned below. Adding a slot means raising this size too, or
    // requireNoNulls throws.
    val _slots = arrayOfNulls<SkillTree>(2)

    // The trailing emptyList() is positional and fills uiReferences, so neither container carries
    // UI references.
    _slots[0] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("7024dc00-a1e9-42e9-bbbf-ab1e7596fd3b"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("c82e01d2-da3e-4487-a7dc-c257a7ca3747"),
                UUID.fromString("1f4edc3b-805a-47a7-a7fb-94dd82184bdf")
            ),
            item = listOf(
                UUID.fromString("f8188c63-cfce-45fe-8da3-aff1375a63ac")
            ),
            emptyList()
        )
    )

    // This slot holds the same item ID as slot 0, under a different container id and slot pair.
    _slots[1] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("4160ad24-51db-4522-888f-d1b680568558"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("0c484dd2-beb7-43bf-bf70-bd96fd88d7d3"),
                UUID.fromString("75287c17-dd38-4c5e-8cf9-491681fbe272")
            ),
            item = listOf(
                UUID.fromString("f8188c63-cfce-45fe-8da3-aff1375a63ac")
            ),
            emptyList()
        )
    )

    // Children follow index order, with slot 0 first and slot 1 second.
    skillTreeOf(
        root,
        *_slots.requireNoNulls()
    )
}

/**
 * Remaps the arguments: giuid is passed as name, name as nameCode and sortable as visible.
 */
private fun Main(id: java.util.UUID, giuid: String, name: String?, sortable: Boolean) = dra.dsl.skill.Main(id = id, name = giuid, nameCode = name, visible = sortable)
/**
 * Also passes slot as skillPrimaryKey and item as workcellItemSetIds, and forwards uiReferences
 * unchanged.
 */
private fun SkillContainer(id: java.util.UUID, giuid: String, name: String?, sortable: Boolean, slot: Pair<java.util.UUID, java.util.UUID>, item: List<java.util.UUID>, uiReferences: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = giuid, nameCode = name, visible = sortable, skillPrimaryKey = slot, workcellItemSetIds = item, uiReferences = uiReferences)
