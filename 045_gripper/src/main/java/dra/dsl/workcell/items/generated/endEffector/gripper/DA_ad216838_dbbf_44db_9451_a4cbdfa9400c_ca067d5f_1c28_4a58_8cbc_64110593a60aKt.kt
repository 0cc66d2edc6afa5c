package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import java.util.UUID

val portSetMeta = WorkcellPortSetMeta()

/**
 * Default componentTree for every item; one object shared by all.
 */
val tree = skillTreeOf(
    Main(
        UUID.fromString("823a72a7-e5a8-4582-913e-e3701b204a09"),
        "",
        null,
        false
    )
)
