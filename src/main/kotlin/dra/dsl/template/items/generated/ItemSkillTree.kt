/*
 * Builds one top-level SkillTree value when the file's top-level properties are initialized. The
 * root is a Main with a fixed UUID, an empty string, null and false, and it holds ten child trees.
 * The Array(10) initializer turns each index into a SkillContainer by picking that index's UUID,
 * UUID pair and UUID list from three parallel when tables, then wraps it with a childless
 * skillTreeOf call. The array is spread into the root's call, so children keep index order 0 to 9,
 * and a malformed UUID string would throw during initialization.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The root's arguments are fixed; only the children vary, and they arrive as the spread vararg
 * array built below.
 */
val tree: SkillTree = Main(
    UUID.fromString("1b638439-9094-4fd6-ad67-03f2bc88bac2"),
    "",
    null,
    false
).skillTreeOf(*Array(10) {
    // Every index gets its id from the first table, then an empty string, null and true, then its
    // Pair, its list and an empty list.
    SkillContainer(
        when (it) {
            0 -> UUID.fromString("747b8ae7-788d-489d-a20c-8538bb13d550")
            1 -> UUID.fromString("00ec7df7-e3e8-4ffe-8d16-27194a15c35f")
            2 -> UUID.fromString("086f4f9d-0fca-487d-ac5b-bae293af91c3")
            3 -> UUID.fromString("16ee8e88-d80e-4608-aec4-81231cb6f37f")
            4 -> UUID.fromString("b21513ab-46f4-4613-a6b2-7fe62f7bab7e")
            5 -> UUID.fromString("503559a8-a674-4c7d-9667-1a3f2ccd445b")
            6 -> UUID.fromString("f02590a2-d4ba-47f7-8ced-d6c3da9c41af")
            7 -> UUID.fromString("304a7708-a892-4f40-b5b5-bef6acb03b3b")
            8 -> UUID.fromString("39defe7f-065a-465b-8f47-49f19fdb43db")
            // Array(10) supplies only indices 0 through 9, so the else branch below is never
            // reached; it is there because a when used as a value over an Int must be exhaustive.
            9 -> UUID.fromString("a69b0df4-d30b-4f01-987f-775db02ebdca")

            else -> error("out of bound index: $it")
        },
        "",
        null,
        true,
        when (it) {
            // The second table gives a Pair of two UUIDs for each index, looked up by the same
            // index as the id.
            0 -> Pair(
                UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e"),
                UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f")
            )

            1 -> Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            )

            2 -> Pair(
                UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f"),
                UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05")
            )

            3 -> Pair(
                UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"),
                UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")
            )

            4 -> Pair(
                UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
            )

            5 -> Pair(
                UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
            )

            6 -> Pair(
                UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"),
                UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")
            )

            7 -> Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            )

            8 -> Pair(
                UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407"),
                UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6")
            )

            9 -> Pair(
                UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae"),
                UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b")
            )

            else -> error("out of bound index: $it")
        },
        when (it) {
            // The third table gives one or two UUIDs per index; several indices list the same
            // UUIDs, so one id can appear under many containers.
            0 -> listOf(
                UUID.fromString("e1e09e56-f8c3-433e-a3a2-85a87b1ddd72"),
                UUID.fromString("8f787fbb-a2ee-412e-b3c7-7cc7c77a186a")
            )

            1 -> listOf(UUID.fromString("1aafbe3f-6692-4a86-a782-b286a58f8697"))

            2 -> listOf(
                UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"),
                UUID.fromString("8f787fbb-a2ee-412e-b3c7-7cc7c77a186a")
            )

            3 -> listOf(UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"))
            4 -> listOf(UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"))
            5 -> listOf(UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"))
            6 -> listOf(UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"))
            7 -> listOf(UUID.fromString("1aafbe3f-6692-4a86-a782-b286a58f8697"))

            8 -> listOf(
                UUID.fromString("d424c2dc-1482-49f3-a1e3-cecc711f3175"),
                UUID.fromString("8f787fbb-a2ee-412e-b3c7-7cc7c77a186a")
            )

            9 -> listOf(
                UUID.fromString("a33a00d0-ae04-4281-9ac6-babd5e05dedf"),
                UUID.fromString("8f787fbb-a2ee-412e-b3c7-7cc7c77a186a")
            )

            else -> error("out of bound index: $it")
        },
        emptyList()
    ).skillTreeOf()
})

/**
 * Forwards the receiver and then the spread children to the imported package-level skillTreeOf, so
 * with no arguments it passes only the receiver.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
