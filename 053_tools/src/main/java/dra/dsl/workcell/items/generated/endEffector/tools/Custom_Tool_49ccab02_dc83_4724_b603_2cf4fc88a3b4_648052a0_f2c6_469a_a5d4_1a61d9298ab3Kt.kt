package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Built once when the file loads, and shared by every default item.
 */
val tree = skillTreeOf(Main(UUID.fromString("c7d44afb-ce5b-4722-a6a6-1b40f0a18076"), "", null, false))

val portSetMeta = WorkcellPortSetMeta()
