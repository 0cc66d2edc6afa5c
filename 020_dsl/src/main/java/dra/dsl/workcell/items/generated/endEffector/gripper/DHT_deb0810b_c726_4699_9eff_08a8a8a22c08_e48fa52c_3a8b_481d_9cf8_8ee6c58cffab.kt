package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import java.util.UUID

/**
 * Internal, not private, because the type object in this package passes it to its constructor.
 */
internal val portSetMeta = WorkcellPortSetMeta()

private val tree = skillTreeOf(
    Main(
        UUID.fromString("43a147d5-8899-4c3e-9fc5-0bffc0840a55"),
        "",
        null,
        false,
    ),
)
