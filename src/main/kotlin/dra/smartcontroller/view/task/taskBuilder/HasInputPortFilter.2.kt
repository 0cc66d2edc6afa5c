/*
 * Predicate that accepts a workcell item only if the search lists its id and it has an input port.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.HasInputPort
import dra.dsl.workcell.WorkcellItem

private class HasInputPortFilter(private val search: SignalPortsSearch) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem) = item.id in search.workcellItemIds && item is HasInputPort
}
