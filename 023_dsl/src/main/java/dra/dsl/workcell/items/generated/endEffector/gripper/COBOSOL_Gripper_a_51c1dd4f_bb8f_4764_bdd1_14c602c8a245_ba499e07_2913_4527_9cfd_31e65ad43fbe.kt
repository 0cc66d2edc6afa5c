package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * The type object uses this by bare name, so renaming it breaks that reference.
 */
val portSetMeta = WorkcellPortSetMeta()


/**
 * A tree of one Main node whose UUID is separate from the type's UUID pair.
 */
val tree = skillTreeOf(Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false))
