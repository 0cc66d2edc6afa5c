package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * This is the item's default component tree. It is a Main root holding one global variable,
 * prev_tool_wait_Time, with the string "0.5" as its initial value.
 */
internal val tree: SkillTree =
    skillTreeOf(
        Main(
            UUID.fromString("67fd8fa9-d83f-4f72-a827-d470995e16f3"),
            "",
            null,
            false
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("03190d0b-62bb-4ce4-84e3-f625e4d78571"),
                "prev_tool_wait_Time",
                null,
                false,
                "0.5"
            )
        )
    )

internal val portSetMeta = WorkcellPortSetMeta()
