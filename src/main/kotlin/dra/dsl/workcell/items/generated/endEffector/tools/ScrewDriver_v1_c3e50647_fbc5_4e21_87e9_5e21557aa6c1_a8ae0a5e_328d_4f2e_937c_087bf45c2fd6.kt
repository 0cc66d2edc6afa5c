/*
 * Holds the screwdriver's shared values: port-set metadata built with no arguments, which the type
 * object uses, and a skill tree with one root Main component.
 */
package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import java.util.UUID

val screwDriverPortSetMeta = WorkcellPortSetMeta()
val screwDriverTree = skillTreeOf(
    Main(
        UUID.fromString("0b90e329-3df9-4c5d-9cbe-00e8a3d2835f"),
        "",
        null,
        false,
    )
)
