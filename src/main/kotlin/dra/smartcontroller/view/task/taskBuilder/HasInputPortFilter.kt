/*
 * Predicate true only for workcell items whose id is listed and that have an input port.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.HasInputPort
import dra.dsl.workcell.WorkcellItem

internal class HasInputPortFilter(private val workcellItemIds: Collection<Any?>) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem) = item.id in workcellItemIds && item is HasInputPort
}
