/*
 * Builds a fixed skill tree once, when the file's top-level properties are initialised: a root
 * node, then ten single-container subtrees collected in a fixed-size array and attached under the
 * root in index order. Every identifier is a hard-coded UUID literal parsed with UUID.fromString,
 * which throws IllegalArgumentException for a malformed literal and so fails initialisation. Two
 * private functions at the bottom accept the argument names used above and forward them under the
 * skill DSL's parameter names, so giuid becomes name, name becomes nameCode and sortable becomes
 * visible.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The annotation applies to the tree property below and silences the naming warning for the
 * underscore-prefixed _slots local.
 */
@Suppress("LocalVariableName")

private val tree = run {
    // The root is the one node built with sortable = false, which the wrapper forwards as visible
    // = false; each container below passes true.
    val root = Main(
        id = UUID.fromString("90dee05e-e231-42da-9e6d-28ebf517af59"),
        giuid = "",
        name = null,
        sortable = false
    )

    // The array length must equal the number of slot assignments below; an index left unset is
    // still null when requireNoNulls runs, which then throws IllegalArgumentException.
    val _slots = arrayOfNulls<SkillTree>(10)

    // Each slot wraps one SkillContainer with no children; slot becomes skillPrimaryKey, item
    // becomes workcellItemSetIds, and the trailing positional emptyList() fills uiReferences, so
    // no container here has UI references.
    _slots[0] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("8cd50830-8082-4964-ae9c-70b295cc7b1d"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
                UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
            ),
            item = listOf(
                UUID.fromString("a4d833cc-3c71-4e23-b40d-9faec32bdfdb"),
                UUID.fromString("c42c3533-7a27-4847-a4ab-eda62bc9854d")
            ),
            emptyList()
        )
    )

    // Item set ids repeat across slots: the b75e3bbf id appears in slots 1, 2, 4, 6, 7 and 8, so
    // containers are told apart by their id and key pair rather than by item list.
    _slots[1] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("815b0e94-b067-4231-a8e9-8f015156249b"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
            ),
            item = listOf(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70")
            ),
            emptyList()
        )
    )

    _slots[2] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("691e27ba-65af-4b90-94dc-e9a920a1c5f8"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"),
                UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")
            ),
            item = listOf(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70")
            ),
            emptyList()
        )
    )

    _slots[3] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("266a6bb7-05de-44bf-a401-780add49cf57"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            ),
            item = listOf(
                UUID.fromString("1d067f0f-baf6-43c9-93f7-d21fe75dfd4d")
            ),
            emptyList()
        )
    )

    _slots[4] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("ce288d7b-bf2c-4b84-8817-538d549943c0"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
                UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
            ),
            item = listOf(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70"),
                UUID.fromString("1b3f2b15-9df7-4d84-a25b-6df716acbeac")
            ),
            emptyList()
        )
    )

    // Slot 5 has the same key pair and item list as slot 3; only its container id differs.
    _slots[5] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("524832cf-65b6-4d28-926b-22a3ce4efd1b"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            ),
            item = listOf(
                UUID.fromString("1d067f0f-baf6-43c9-93f7-d21fe75dfd4d")
            ),
            emptyList()
        )
    )

    _slots[6] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("5f84d586-b666-4449-8cf8-d816f6463b8c"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
                UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
            ),
            item = listOf(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70"),
                UUID.fromString("c42c3533-7a27-4847-a4ab-eda62bc9854d")
            ),
            emptyList()
        )
    )

    _slots[7] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("c3aa2969-d9e3-4eab-bd1a-29bdbc11df8a"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"),
                UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")
            ),
            item = listOf(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70")
            ),
            emptyList()
        )
    )

    _slots[8] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("0ba192eb-3532-48f9-9605-3a2e7c0a510a"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
            ),
            item = listOf(
                UUID.fromString("b75e3bbf-16a9-400c-9d92-ee8fae062f70")
            ),
            emptyList()
        )
    )

    _slots[9] = skillTreeOf(
        SkillContainer(
            id = UUID.fromString("6e52b7df-6f7c-48e1-98f4-3508ecf6a082"),
            giuid = "",
            name = null,
            sortable = true,
            slot = Pair(
                UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
                UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
            ),
            item = listOf(
                UUID.fromString("927c0571-9b5b-4011-b662-6b9821527577"),
                UUID.fromString("1b3f2b15-9df7-4d84-a25b-6df716acbeac")
            ),
            emptyList()
        )
    )

    // The spread passes the ten subtrees to skillTreeOf after the root, keeping array order so
    // slot 0 comes first; requireNoNulls also narrows the element type from SkillTree? to
    // SkillTree.
    skillTreeOf(
        root,
        *_slots.requireNoNulls()
    )
}

/**
 * Forwards to dra.dsl.skill.Main under its own parameter names; because the labels are shifted, a
 * caller writing name here sets nameCode, and giuid sets name.
 */
private fun Main(id: java.util.UUID, giuid: String, name: String?, sortable: Boolean) = dra.dsl.skill.Main(id = id, name = giuid, nameCode = name, visible = sortable)
/**
 * Same renaming as the root wrapper plus slot to skillPrimaryKey and item to workcellItemSetIds;
 * uiReferences passes through unchanged, which is why the calls above can supply it positionally
 * as the seventh argument.
 */
private fun SkillContainer(id: java.util.UUID, giuid: String, name: String?, sortable: Boolean, slot: Pair<java.util.UUID, java.util.UUID>, item: List<java.util.UUID>, uiReferences: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = giuid, nameCode = name, visible = sortable, skillPrimaryKey = slot, workcellItemSetIds = item, uiReferences = uiReferences)
