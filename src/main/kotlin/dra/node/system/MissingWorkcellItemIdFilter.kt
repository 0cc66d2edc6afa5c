/*
 * Predicate that is true for a workcell item whose id appears in the given list.
 */
package dra.node.system

import dra.dsl.workcell.WorkcellItem

class MissingWorkcellItemIdFilter(private val missingSelectedWorkcellItemIds: List<java.util.UUID>) : Function1<WorkcellItem, Boolean> {
    override fun invoke(item: WorkcellItem): Boolean = item.id in missingSelectedWorkcellItemIds
}
