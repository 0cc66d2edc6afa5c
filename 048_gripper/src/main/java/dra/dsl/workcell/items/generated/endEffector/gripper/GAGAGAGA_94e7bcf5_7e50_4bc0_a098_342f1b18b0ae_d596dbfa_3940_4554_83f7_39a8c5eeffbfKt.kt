package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.common.view.NameCode
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

val portSetMeta = WorkcellPortSetMeta()

/**
 * The Main root holds one InputInline child, "Test", limited by StringRange from 0 to 5. The text
 * "안녕하세요" given to that input has five characters, equal to max.
 */
val tree = skillTreeOf(
    component = Main(
        UUID.fromString("c4f30850-e6d4-409e-b63e-8e143ddb9af9"),
        "",
        null,
        false,
    ),

    skillTreeOf(
        component = InputInline(
            UUID.fromString("0faaaf4c-d441-4d42-8236-cb70d41f26f5"),
            "Test",
            "",
            true,
            NameCode(""),
            "안녕하세요",
            null,
            UserInputType.UserInputString(
                listOf(
                    StringValidator.StringRange(
                        id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
                        min = 0,
                        max = 5,
                    )
                )
            ),
            null,
        ),
    )
)
