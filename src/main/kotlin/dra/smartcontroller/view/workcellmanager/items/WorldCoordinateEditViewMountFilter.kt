/*
 * Predicate over workcell items: true only for a Mount whose enable flag is set.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Mount

internal object WorldCoordinateEditViewMountFilter : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem) = item is Mount && item.enable
}
