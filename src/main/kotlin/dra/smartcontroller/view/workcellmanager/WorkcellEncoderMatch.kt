/*
 * Predicate matching conveyor trackers whose encoderItem equals the given item's id.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker

internal class WorkcellEncoderMatch(private val item: WorkcellItem) : (WorkcellItem) -> Boolean {
    /**
     * Any candidate that is not a ConveyorTracker gives false.
     */
    override fun invoke(candidate: WorkcellItem): Boolean = candidate is ConveyorTracker && candidate.encoderItem == item.id
}
