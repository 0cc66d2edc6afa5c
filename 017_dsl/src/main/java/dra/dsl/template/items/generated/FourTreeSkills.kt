package dra.dsl.template.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Root Main with four single-container subtrees whose references form a two-by-two grid. fb13be30
 * and 4c621dce share one pair, and 65d95315 and 724b128b share the other. Each pair is combined
 * once with list entry 5b72e269 and once with 60640a9a. Editing a repeated UUID in one entry
 * breaks that pattern for its partner. A malformed literal throws when this file's properties
 * initialize.
 */
private val tree = skillTreeOf(Main(UUID.fromString("ca79d1a9-9972-4797-bbec-debb6181db8a"), "", null, false), skillTreeOf(
        SkillContainer(
                UUID.fromString("fb13be30-07dc-4ccc-b269-1870f0fa6ece"),
                "",
                null,
                true,
                Pair(UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"),
                        UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")),
                listOf(
                        UUID.fromString("5b72e269-e001-4e93-96d5-2d7b710292f7")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("4c621dce-58d7-4ac9-8f8f-c45bc99484ef"),
                "",
                null,
                true,
                Pair(UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"),
                        UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")),
                listOf(
                        UUID.fromString("60640a9a-69f4-45f8-9e26-4145936fd218")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("65d95315-fdf9-4afb-b01d-d4598f05959a"),
                "",
                null,
                true,
                Pair(UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"),
                        UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")),
                listOf(
                        UUID.fromString("5b72e269-e001-4e93-96d5-2d7b710292f7")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("724b128b-76b6-41ef-81d7-afab13fa9390"),
                "",
                null,
                true,
                Pair(UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"),
                        UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")),
                listOf(
                        UUID.fromString("60640a9a-69f4-45f8-9e26-4145936fd218")),
                emptyList()
        )
))
