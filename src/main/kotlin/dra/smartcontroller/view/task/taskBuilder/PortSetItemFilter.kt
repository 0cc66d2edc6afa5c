package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellItem

/**Class to filter based on the ID and type of the selected workcell item.*/
internal class PortSetItemFilter(private val owner: SignalPortsLoader) : (WorkcellItem) -> Boolean {
    /**Accepts selected workcell items that implement the HasPortSet interface.*/
    override fun invoke(item: WorkcellItem): Boolean =
        item.id in owner.workcellItemIds && item is HasPortSet
}
