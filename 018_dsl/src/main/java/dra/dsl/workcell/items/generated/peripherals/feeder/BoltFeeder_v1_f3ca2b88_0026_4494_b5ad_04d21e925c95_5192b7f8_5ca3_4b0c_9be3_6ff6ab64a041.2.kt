package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * File-private, so the Pallet type's portSetMeta argument resolves to the internal one instead.
 */
private val portSetMeta = WorkcellPortSetMeta()

private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("ca618567-f7e5-4c8c-8484-7e787a092018"), "", null, false)
)
