/*
 * Builds one fixed skill tree as a private top-level value: a Main root holding ten child
 * subtrees, each made by skillTreeOf around a single SkillContainer. Every identifier is parsed
 * from a literal UUID string, so the structure is constant data and nothing in the file takes
 * input. Because the value is private, only code in this file can reach it. That file scope is
 * also why the sibling file in this package can declare its own tree without a name clash. The
 * value is built once, when the JVM initializes this file's class, with arguments evaluated left
 * to right in the order written.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Each SkillContainer gets a distinct first UUID, an empty string except the one labelled Start
 * TC, null, true, a pair of UUIDs, a list of one or two UUIDs, and an empty list; the root Main
 * gets false in the matching position. The other UUIDs repeat across entries: fa6f16b7 appears in
 * six lists, and the 7578c159 and d22d8d69 entries carry the same pair and list and differ only in
 * their first UUID, so changing such a shared value in one place leaves its other copies
 * unchanged. A malformed UUID string makes UUID.fromString throw, which fails this class's
 * initialization.
 */
private val tree = skillTreeOf(Main(UUID.fromString("db146e3c-fbf1-44d7-bb63-f673c838fee6"), "", null, false), skillTreeOf(
        SkillContainer(
                UUID.fromString("e080e998-aaee-42e6-bef7-e7c48a22218f"),
                "",
                null,
                true,
                Pair(UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"),
                        UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")),
                listOf(
                        UUID.fromString("d376c8e6-bdc7-4f62-bcb4-aa50544f55e0"),
                        UUID.fromString("ab2016e6-9468-4315-8fd8-636b22e840db")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("d638a1ae-4ba2-48a6-a52f-461fae03e762"),
                "",
                null,
                true,
                Pair(UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                        UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")),
                listOf(
                        UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("bc9a9e3e-caac-4550-b757-17fed4b25fb4"),
                "",
                null,
                true,
                Pair(UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4"),
                        UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e")),
                listOf(
                        UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("7578c159-de8d-439c-aea2-0976935780a0"),
                "",
                null,
                true,
                Pair(UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                        UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")),
                listOf(
                        UUID.fromString("13257950-78d1-437b-b64d-abccf9f7e2e8")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("8987b126-dcf1-4467-976e-0b9c35aacee8"),
                "",
                null,
                true,
                Pair(UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"),
                        UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")),
                listOf(
                        UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698"),
                        UUID.fromString("58a9626f-a323-451f-90dc-fdccebaa13c3")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("d22d8d69-3f3b-4651-b1b6-310dfda3a520"),
                "",
                null,
                true,
                Pair(UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                        UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")),
                listOf(
                        UUID.fromString("13257950-78d1-437b-b64d-abccf9f7e2e8")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("2efef508-72d7-4fc1-99fd-863bd008955d"),
                "",
                null,
                true,
                Pair(UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"),
                        UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")),
                listOf(
                        UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698"),
                        UUID.fromString("ab2016e6-9468-4315-8fd8-636b22e840db")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("391b432c-1723-427e-91c1-367dc08da8ea"),
                "",
                null,
                true,
                Pair(UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce"),
                        UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29")),
                listOf(
                        UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("3bf5acea-ca1a-4fc9-ad0b-4826af066719"),
                "Start TC",
                null,
                true,
                Pair(UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                        UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")),
                listOf(
                        UUID.fromString("fa6f16b7-b004-4553-b706-da84e66ce698")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("69381f88-de76-4c45-b537-299ce921cc0b"),
                "",
                null,
                true,
                Pair(UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"),
                        UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")),
                listOf(
                        UUID.fromString("ce7e2ae2-2995-4b23-b52e-6e88a3af4d98"),
                        UUID.fromString("58a9626f-a323-451f-90dc-fdccebaa13c3")),
                emptyList()
        )
))
