/*
 * Predicate true only for workcell items whose id is listed and that have a DIO port set.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.WorkcellItem

internal class HasDioPortSetFilter(private val workcellItemIds: Collection<Any?>) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem) = item.id in workcellItemIds && item is HasDioPortSet
}
