package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

internal val portSetMeta = WorkcellPortSetMeta()

/**
 * One instance, shared by every item that keeps the default componentTree.
 */
internal val tree = skillTreeOf(
        Main(
                UUID.fromString("81718fa8-bf3c-4a1b-88f6-4cac51d67812"), "", null, false)

)
