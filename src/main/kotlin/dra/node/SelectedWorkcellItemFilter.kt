/*
 * Predicate keeping workcell items whose id is in the selected list, using a linear contains.
 */
package dra.node

import dra.dsl.workcell.WorkcellItem

private class SelectedWorkcellItemFilter(
    private val selectedWorkcellItemIds: List<WorkcellItemId>
) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean = selectedWorkcellItemIds.contains(item.id)
}
