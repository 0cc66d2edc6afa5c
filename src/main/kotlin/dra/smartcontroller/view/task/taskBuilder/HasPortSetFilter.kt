/*
 * Predicate that accepts a workcell item only if the search lists its id and it has a port set.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellItem

private class HasPortSetFilter(private val search: SignalPortsSearch) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem) = item.id in search.workcellItemIds && item is HasPortSet
}
