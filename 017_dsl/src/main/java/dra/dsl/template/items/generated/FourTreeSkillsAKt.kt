package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Built once when the class initializes. A malformed UUID literal throws there and fails
 * initialization.
 */
private val tree: SkillTree = run {
    // Only the root has follow = false.
    val root = Main(
        id = UUID.fromString("87053d58-a86f-46fc-934f-ebf34f91e703"),
        name = "",
        parent = null,
        follow = false
    )

    // The four containers form two pairs. The first two share one pos pair and the last two share
    // another. Within each pair the single cost id differs: efb521dd… in one, 12594ce4… in the
    // other.
    val children = arrayOf(
        skillTreeOf(SkillContainer(
            id = UUID.fromString("86cdfed9-12e0-432c-9773-98c166f530c4"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"), UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")),
            cost = listOf(UUID.fromString("efb521dd-bff6-4e60-8a1e-b77dd66abcb8")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("93fb8701-c962-4fde-afdb-de5e68112849"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"), UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")),
            cost = listOf(UUID.fromString("12594ce4-0673-497c-8f8a-068ed7da0dae")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("c540381c-51e8-4922-a837-c457b473800b"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d"), UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")),
            cost = listOf(UUID.fromString("efb521dd-bff6-4e60-8a1e-b77dd66abcb8")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("bd69548a-7141-4bb7-ba93-5c56893bb0d1"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d"), UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")),
            cost = listOf(UUID.fromString("12594ce4-0673-497c-8f8a-068ed7da0dae")),
            upgrade = listOf()
        ))
    )

    // The children follow root in array order.
    skillTreeOf(root, *children)
};
