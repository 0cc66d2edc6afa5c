/*
 * Describes ConveyorTracker items as a singleton type in the peripherals' ConveyorTracker
 * category, released and with an empty port set.
 */
package dra.dsl.workcell.static_.peripherals.conveyor

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object ConveyorTrackerType : WorkcellType<ConveyorTracker>() {
    override val category = PeripheralsCategory.ConveyorTracker
    override val itemClass = ConveyorTracker::class
    override val order = 1
    override val nameCode = "W_TP_01684_02"
    override val iconCode = "conveyorTracker"
    /**
     * The default WorkcellPortSetMeta, so no ports come with this type.
     */
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
