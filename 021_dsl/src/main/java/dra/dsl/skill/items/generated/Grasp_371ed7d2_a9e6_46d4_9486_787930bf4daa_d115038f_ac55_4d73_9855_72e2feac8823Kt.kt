package dra.dsl.skill.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * A top-level `tree` is visible to the whole package, so a second generated file here that
 * declares its own `tree` fails to compile. The root is Main, with gripper selection and tool
 * weight as child subtrees.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("0919e9ce-82f5-4bc7-a18e-58d2788a20c5"),
        "",
        null,
        false
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("a9c7f2cd-7e95-4695-8859-50bb96907100"),
            "Gripper",
            "W_TP_00231_01",
            true,
            null
        )
    ),
    skillTreeOf(
        ToolWeight(
            UUID.fromString("8807bba3-8501-4eee-8a43-85b44ddcded9"),
            "",
            null,
            true,
            null,
            false
        )
    )
)
