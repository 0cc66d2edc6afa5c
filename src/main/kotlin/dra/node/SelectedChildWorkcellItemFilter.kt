/*
 * Predicate keeping child workcell items whose id appears in the selection list; an empty list
 * rejects every item.
 */
package dra.node

import dra.dsl.workcell.ChildWorkCellItem

private class SelectedChildWorkcellItemFilter(
    private val selectedChildWorkcellItemIds: List<ChildWorkcellItemId>
) : (ChildWorkCellItem) -> Boolean {
    override fun invoke(item: ChildWorkCellItem): Boolean = selectedChildWorkcellItemIds.contains(item.id)
}
