package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Module-internal; the OnRobot3FG15 type object passes this as its port-set metadata.
 */
internal val portSetMeta = WorkcellPortSetMeta()
