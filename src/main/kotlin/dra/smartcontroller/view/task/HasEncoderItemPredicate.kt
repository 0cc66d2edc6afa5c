/*
 * Matches an item only when it is enabled and its id equals the tracker's current encoderItem.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker

class HasEncoderItemPredicate(private val conveyorTracker: ConveyorTracker) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem) = item.id == conveyorTracker.encoderItem && item.enable
}
