/*
 * Holds a file-private port set built entirely from the WorkcellPortSetMeta defaults.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.workcell.WorkcellPortSetMeta

private val portSetMeta: WorkcellPortSetMeta = WorkcellPortSetMeta()
