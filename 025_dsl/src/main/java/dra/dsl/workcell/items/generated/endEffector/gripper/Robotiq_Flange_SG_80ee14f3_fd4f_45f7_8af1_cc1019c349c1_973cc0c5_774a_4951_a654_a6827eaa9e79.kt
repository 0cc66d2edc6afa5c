package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * This one shared instance is passed as workcellPortSetMeta by the type object.
 */
internal val portSetMeta = WorkcellPortSetMeta()

private val tree = skillTreeOf(
        Main(UUID.fromString("4d39feb6-da0b-44d8-a69a-9cac3f6e2110"), "", null, false)
                as Component)
