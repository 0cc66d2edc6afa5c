package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * The type object in this package uses this by bare name, so keep the name.
 */
val portSetMeta = WorkcellPortSetMeta()


/**
 * A single Main node whose UUID is separate from the type's UUID pair.
 */
val tree = skillTreeOf(Main(UUID.fromString("974fa76a-74fc-4810-b74d-90c2f10a1b47"), "", null, false))
