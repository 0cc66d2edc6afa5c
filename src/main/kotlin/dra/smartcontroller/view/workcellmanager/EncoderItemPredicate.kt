package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker

    /**
     * Matches conveyor trackers whose encoderItem equals the id of the item held by parameter.
     */
    internal class EncoderItemPredicate constructor(private val outer: ToggleActionContext) : Function1<WorkcellItem, Boolean> {
        override fun invoke(it: WorkcellItem): Boolean {
            return it is ConveyorTracker && it.encoderItem == this.outer.outer.outer.outer.parameter.item.id
        }
    }
