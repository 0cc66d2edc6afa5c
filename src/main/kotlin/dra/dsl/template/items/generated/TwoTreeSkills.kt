/*
 * Builds a second fixed skill tree in the same shape as the ten-entry tree in this package: a Main
 * root with two child subtrees, each holding one SkillContainer, kept private to this file and
 * built once when its class is initialized.
 */
package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Both containers list the same single UUID, 5f2b9f29, while their own UUIDs and pairs differ; as
 * in the larger tree, a malformed literal would make UUID.fromString throw during class
 * initialization.
 */
private val tree = skillTreeOf(Main(UUID.fromString("a2e228f2-c239-490b-906d-f792f53c26f2"), "", null, false), skillTreeOf(
        SkillContainer(
                UUID.fromString("ef707bf3-88c3-42c4-8f47-4d7ef410fa56"),
                "",
                null,
                true,
                Pair(UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"),
                        UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")),
                listOf(
                        UUID.fromString("5f2b9f29-0f90-4b9a-b33d-e539ebca3024")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("51e0b82e-c1a9-44f7-8f45-a42e694fccbe"),
                "",
                null,
                true,
                Pair(UUID.fromString("a44a97a5-5b80-4f0e-9d79-9f8db6c61d24"),
                        UUID.fromString("671d75cb-d0b4-43c0-a84f-20148fa54bf8")),
                listOf(
                        UUID.fromString("5f2b9f29-0f90-4b9a-b33d-e539ebca3024")),
                emptyList()
        )
))
