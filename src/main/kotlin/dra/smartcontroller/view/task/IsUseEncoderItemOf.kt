/*
 * Bound to one item, matches any conveyor tracker whose encoderItem equals that item's id.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker

class IsUseEncoderItemOf(private val item: WorkcellItem) : (WorkcellItem) -> Boolean {
    override fun invoke(candidate: WorkcellItem) = candidate is ConveyorTracker && candidate.encoderItem == item.id
}
