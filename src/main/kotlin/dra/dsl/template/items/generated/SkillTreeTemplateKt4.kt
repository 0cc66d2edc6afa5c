/*
 * Builds one fixed, file-private skill tree entirely from literal data: a Main root with ten
 * SkillContainer children. Each node is first constructed as a value and then wrapped by calling
 * skillTreeOf on it, which goes through the private extension at the end of the file to the
 * library skillTreeOf, passing the node and its subtrees. The containers are wrapped first,
 * because the root's call takes their finished trees as its arguments. Apart from that one tree
 * value, no state is shared, and nothing is read at run time besides the UUID literals.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID
import kotlin.collections.listOf

/**
 * This is evaluated once, when the file's JVM class is initialized. UUID.fromString throws
 * IllegalArgumentException for a malformed literal, so a typo here fails that initialization
 * rather than a later lookup. The children keep the order written, since they are passed as a
 * vararg. Each container passes true where the root passes false, an empty string and null for its
 * second and third fields, and an empty list last. Values repeat on purpose in the data: the
 * second and eighth containers carry the same Pair and the same one-element list, and 0bf60522-...
 * appears in six lists, so the same ID can sit in more than one container.
 */
private val tree: SkillTree =
    Main(
        UUID.fromString("9e44dd16-01f2-4b94-aa83-ce0718fdb734"),
        "",
        null,
        false
    ).skillTreeOf(
        SkillContainer(
            UUID.fromString("c256cefd-cdbc-464c-8bb1-4e0d09c9e807"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
                UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
            ),
            listOf(
                UUID.fromString("48d65949-d7de-4942-9d22-6e9b30a670e9"),
                UUID.fromString("a48a10c9-7866-4411-8481-4e92ff5ce1db")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("eb5a8df6-05e2-4337-bffb-52216b334e8e"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            ),
            listOf(
                UUID.fromString("eca5e337-7e31-471b-ac3b-a8e88e79f052")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("7ffb8027-dca4-414a-b760-bb44cb7d9c82"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
                UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
            ),
            listOf(
                UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a"),
                UUID.fromString("a48a10c9-7866-4411-8481-4e92ff5ce1db")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("3ea6b0cd-a59f-494d-9fce-dc12e9e42d30"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"),
                UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")
            ),
            listOf(
                UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("fab91aa6-835a-4efd-9b99-f5f62bfd251f"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
            ),
            listOf(
                UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("2bc036bc-1438-4a29-b3ed-27f6b9a15b1c"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
            ),
            listOf(
                UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("e105fed9-8720-43f4-ba1b-071818a5dac7"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"),
                UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")
            ),
            listOf(
                UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("6ef7de84-5422-41b4-ae9a-321219eb2acc"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            ),
            listOf(
                UUID.fromString("eca5e337-7e31-471b-ac3b-a8e88e79f052")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("29be3fc4-0723-4ca3-803c-f0fa93c241f3"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
                UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
            ),
            listOf(
                UUID.fromString("0bf60522-01f7-474e-a547-31e1155fdf5a"),
                UUID.fromString("a48a10c9-7866-4411-8481-4e92ff5ce1db")
            ),
            emptyList()
        ).skillTreeOf(),
        SkillContainer(
            UUID.fromString("0edec2be-cdfb-4847-bfa9-53ea676d0a56"),
            "",
            null,
            true,
            Pair(
                UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
                UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
            ),
            listOf(
                UUID.fromString("e4f8c837-33e7-47ad-9bf8-e264b41d0189"),
                UUID.fromString("a48a10c9-7866-4411-8481-4e92ff5ce1db")
            ),
            emptyList()
        ).skillTreeOf()
    )

/**
 * Lets a Component be turned into a tree with postfix syntax. The receiver becomes the node, and
 * the vararg subtrees are spread again with * into the library skillTreeOf. Every container call
 * above passes no arguments, so the library function gets the receiver alone and the container has
 * no subtrees of its own. Because the function is private, it is visible only inside this file.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
