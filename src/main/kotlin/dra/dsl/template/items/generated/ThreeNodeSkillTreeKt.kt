/*
 * Builds a fixed skill tree: one Main root with three SkillContainer leaves, each wrapped in its
 * own skillTreeOf call with no subtrees below it. The two private factory functions at the end
 * take the argument names used in the tree literal and pass them on to the dra.dsl.skill types
 * under those types' own parameter names. So the literal reads uid, gating, offsets and
 * prerequisites, while the values land in id, visible, skillPrimaryKey and workcellItemSetIds.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The root passes gating = false, so it is built with visible = false, while every container
 * passes true. The prerequisite lists overlap: the first and second containers share one
 * identifier, and the second and third share another. That makes the second container the only
 * leaf that lists two prerequisites. Each empty arrayOf<SkillTree>() spread gives skillTreeOf zero
 * child trees.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            uid = UUID.fromString("4275e158-6f1f-409b-b231-4c85aef7d16f"),
            name = "",
            description = null,
            gating = false,
        ),
        *arrayOf(
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("825c4f4b-3818-4733-a0b4-e7fc1c16a5bb"),
                    name = "Check Bolt Feeder Ready",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("ad95db8b-e399-400a-b7c8-33750d12a45b"),
                        UUID.fromString("bea78f0c-1fb3-4437-b656-3b11204f8916")
                    ),
                    prerequisites = listOf(UUID.fromString("95293522-f6eb-4825-b069-4cb3856d5875")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("7cc689f7-bd91-4de3-a32f-73aca5647bda"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("0a8778ae-9ee2-414f-bd48-9cbfedb85b0e"),
                        UUID.fromString("5cc08355-5b5c-4c9b-afda-35f543b59cab")
                    ),
                    prerequisites = listOf(
                        UUID.fromString("95293522-f6eb-4825-b069-4cb3856d5875"),
                        UUID.fromString("25238570-bde0-4ef9-80e8-a1e2facc2cd6")
                    ),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("43b9f4c2-a807-4637-8250-f2158bd80e4d"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("d0e451ca-f358-4281-b1f0-9798cccf3b7b"),
                        UUID.fromString("6c465854-165b-4881-8291-28f5328b2188")
                    ),
                    prerequisites = listOf(UUID.fromString("25238570-bde0-4ef9-80e8-a1e2facc2cd6")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
        ),
    )

/**
 * Maps uid to id, description to nameCode and gating to visible. A null description, as in the
 * root above, gives a null nameCode.
 */
private fun Main(uid: java.util.UUID, name: String, description: String?, gating: Boolean) = dra.dsl.skill.Main(id = uid, name = name, nameCode = description, visible = gating)
/**
 * Passes the offsets pair unchanged as skillPrimaryKey, prerequisites as workcellItemSetIds and
 * children as uiReferences. Every call above passes an empty children list, so each container gets
 * no uiReferences.
 */
private fun SkillContainer(uid: java.util.UUID, name: String, description: String?, gating: Boolean, offsets: Pair<java.util.UUID, java.util.UUID>, prerequisites: List<java.util.UUID>, children: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = uid, name = name, nameCode = description, visible = gating, skillPrimaryKey = offsets, workcellItemSetIds = prerequisites, uiReferences = children)
