/*
 * Builds one fixed skill tree as a private top-level value: a root Main with ten SkillContainer
 * leaves, each wrapped in its own skillTreeOf call with an empty spread of subtrees. The tree
 * literal is written with the argument names uid, description, gating, offsets, prerequisites and
 * children. The two private helpers at the bottom translate those names into the constructor
 * parameters of the dra.dsl.skill classes. Every value is a literal, and the tree is built once
 * when the file's class is initialized.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The root passes gating = false, which the Main helper turns into visible = false, while every
 * child passes gating = true and is visible. All ten children have empty names, null descriptions,
 * no UI references and no subtrees, so the tree is exactly two levels deep. Children keep their
 * spread order as the vararg order of skillTreeOf. Prerequisite abce3289-… is listed by six
 * children. The fourth and sixth children share the same offsets pair and the same single
 * prerequisite, and differ only in uid. No prerequisite matches a uid declared in this file.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            uid = UUID.fromString("cdea3a93-fd22-4ffb-91f0-0a96916092bd"),
            name = "",
            description = null,
            gating = false,
        ),
        *arrayOf(
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("984c40eb-7f40-484e-9f1a-7134b6640175"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
                        UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
                    ),
                    prerequisites = listOf(
                        UUID.fromString("d1f90583-114e-4040-be1b-8cbcf95225a7"),
                        UUID.fromString("234f0bc4-5cbb-4a7d-ad4a-4944e03e62b6")
                    ),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("1ee79523-1b36-4d9f-ba01-addfa98954db"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                        UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
                    ),
                    prerequisites = listOf(UUID.fromString("abce3289-615c-4383-8324-5034c52db081")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("563c2861-5d41-40bb-b442-269fc644130e"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"),
                        UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")
                    ),
                    prerequisites = listOf(UUID.fromString("abce3289-615c-4383-8324-5034c52db081")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("dbfab4a8-6de3-49c8-8fb8-39cae0ae13a0"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                        UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
                    ),
                    prerequisites = listOf(UUID.fromString("f727e4c0-b40f-4ab6-88b5-6a2adc9ac9a5")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("4f1c035f-9d4b-413e-8b7d-ebc7b61c0423"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
                        UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
                    ),
                    prerequisites = listOf(
                        UUID.fromString("abce3289-615c-4383-8324-5034c52db081"),
                        UUID.fromString("91088cf0-0bce-4fac-ad8e-69d7dcdcd952")
                    ),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("06b03b34-ca2e-457c-a8ee-c20724f868b9"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                        UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
                    ),
                    prerequisites = listOf(UUID.fromString("f727e4c0-b40f-4ab6-88b5-6a2adc9ac9a5")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("359ac00d-d16b-488c-9221-c483f24e1db7"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
                        UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
                    ),
                    prerequisites = listOf(
                        UUID.fromString("abce3289-615c-4383-8324-5034c52db081"),
                        UUID.fromString("234f0bc4-5cbb-4a7d-ad4a-4944e03e62b6")
                    ),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("39ee0ac6-2d03-42ce-879d-c94262047df3"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"),
                        UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")
                    ),
                    prerequisites = listOf(UUID.fromString("abce3289-615c-4383-8324-5034c52db081")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("1eb2237e-82e2-4bbd-a8ae-3f97abd374f4"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                        UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
                    ),
                    prerequisites = listOf(UUID.fromString("abce3289-615c-4383-8324-5034c52db081")),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
            skillTreeOf(
                SkillContainer(
                    uid = UUID.fromString("0eb786b0-7b0a-45c6-a882-45823e80a2bb"),
                    name = "",
                    description = null,
                    gating = true,
                    offsets = Pair(
                        UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
                        UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
                    ),
                    prerequisites = listOf(
                        UUID.fromString("6bd75027-c46d-406c-883c-63d7e9cc874e"),
                        UUID.fromString("91088cf0-0bce-4fac-ad8e-69d7dcdcd952")
                    ),
                    children = listOf(),
                ),
                *arrayOf<SkillTree>()
            ),
        ),
    )

/**
 * Maps the tree's argument names onto dra.dsl.skill.Main: uid becomes id, description becomes
 * nameCode, and gating becomes visible. A root written with gating = false is therefore built with
 * visible = false, and a null description becomes a null nameCode. The calls in the tree use these
 * named parameters, which the imported class does not declare, so they resolve to this helper.
 */
private fun Main(uid: java.util.UUID, name: String, description: String?, gating: Boolean) = dra.dsl.skill.Main(id = uid, name = name, nameCode = description, visible = gating)
/**
 * Performs the same renaming for containers, plus three more fields. Offsets becomes
 * skillPrimaryKey, prerequisites becomes workcellItemSetIds, and children becomes uiReferences,
 * whose element type is UiReference rather than SkillTree. Nesting is therefore expressed only
 * through the skillTreeOf vararg, never through children. For example, the first child's two
 * prerequisite UUIDs, d1f90583-… and 234f0bc4-…, land unchanged and in that order in its
 * workcellItemSetIds.
 */
private fun SkillContainer(uid: java.util.UUID, name: String, description: String?, gating: Boolean, offsets: Pair<java.util.UUID, java.util.UUID>, prerequisites: List<java.util.UUID>, children: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = uid, name = name, nameCode = description, visible = gating, skillPrimaryKey = offsets, workcellItemSetIds = prerequisites, uiReferences = children)
