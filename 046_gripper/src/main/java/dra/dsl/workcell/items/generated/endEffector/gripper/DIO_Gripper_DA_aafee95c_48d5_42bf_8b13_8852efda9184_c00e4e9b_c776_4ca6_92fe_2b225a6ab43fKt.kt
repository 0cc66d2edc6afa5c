package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

internal val portSetMeta = WorkcellPortSetMeta()

/**
 * Built once when the file loads, so every default item shares this root id.
 */
internal val tree = skillTreeOf(
    Main(
        UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"),
        "",
        null,
        false
    )
)
