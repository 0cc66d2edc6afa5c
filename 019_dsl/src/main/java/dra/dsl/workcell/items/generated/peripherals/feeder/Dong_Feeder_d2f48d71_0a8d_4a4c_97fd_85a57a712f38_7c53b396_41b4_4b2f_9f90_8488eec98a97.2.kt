package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Built with no arguments, so this feeder's port set is whatever WorkcellPortSetMeta's defaults
 * give.
 */
val portSetMeta = WorkcellPortSetMeta()

// Main component with the feeder's five child components
val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("94ffcc20-4de0-4519-b540-0964bb1ee8e8"), "", null, false),
    skillTreeOf(
        LongText(
            UUID.fromString("2687edeb-323c-425c-a561-cdb2cb369748"),
            "",
            "",
            true,
            "asdasdasdasdawdasdsadawdsdsadasdasdsadasdasdasdasdasdasdasdadasdadsadasdsadasdasdsadsdasdawddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddd"
        )
    ),
    skillTreeOf(
        ToggleButton(
            UUID.fromString("32518615-e3ce-4141-be57-eb09667a1add"),
            "Dong_Feeder",
            "",
            true,
            NameCode("Dong_Feeder"),
            false,
            "sad"
        )
    ),
    skillTreeOf(
        RadioGroup(
            UUID.fromString("47a2ac6f-8dcf-46c1-a6fa-94332c4688a8"),
            "Dong_Feeder",
            "",
            true,
            NameCode("Dong_Feeder"),
            UUID.fromString("4e1dda79-df76-4d6a-84a5-17040cc7b2aa"),
            emptyList(),
            false,
            "Dong_Feeder"
        )
    ),
    skillTreeOf(
        DefineDrlButtonComponent(
            UUID.fromString("5f4bd7db-cc0c-49c5-918a-2c0798f28ccc"),
            "",
            "W_TP_01482_01",
            true,
            listOf(
                ArgumentModel(
                    "asd",
                    "sad",
                    UUID.fromString("32518615-e3ce-4141-be57-eb09667a1add")
                ),
                ArgumentModel(
                    "qeqwe",
                    "Dong_Feeder",
                    UUID.fromString("47a2ac6f-8dcf-46c1-a6fa-94332c4688a8")
                ),
                ArgumentModel(
                    "asd",
                    "Dong_Feeder",
                    UUID.fromString("47a2ac6f-8dcf-46c1-a6fa-94332c4688a8")
                )
            ),
            emptyList(),
            ""
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("d7892581-c890-4ae7-b2b1-b9152c4d8a66"),
            "",
            "",
            true,
            NameCode("W_TP_00377_01"),
            null,
            "as",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), 34.0, 12.0)
                )
            ),
            UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    )
)
