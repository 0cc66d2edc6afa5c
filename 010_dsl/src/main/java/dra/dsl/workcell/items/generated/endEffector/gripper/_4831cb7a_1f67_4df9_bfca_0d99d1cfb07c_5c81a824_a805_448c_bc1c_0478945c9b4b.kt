package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Package-level port set metadata that the Schunk_PZN type object passes on.
 */
val portSetMeta = WorkcellPortSetMeta()
