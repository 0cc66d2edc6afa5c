/*
 * Predicate that keeps workcell items whose id appears in the given list; each call scans the list
 * linearly.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.WorkcellItem

internal class MissingWorkcellItemFilter(private val missingSelectedWorkcellItemIds: List<Any?>) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean {
        return missingSelectedWorkcellItemIds.contains(item.id)
    }
}
