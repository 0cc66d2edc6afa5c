/*
 * Predicate over pairs of generated workcell type and item that keeps a pair only when the item's
 * id is in the selection; the type half is ignored.
 */
package dra.node

import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

private class SelectedWorkcellItemPairFilter(
    private val selectedWorkcellItemIds: List<WorkcellItemId>
) : (Pair<GeneratedWorkcellType<*>, WorkcellItem>) -> Boolean {
    override fun invoke(pair: Pair<GeneratedWorkcellType<*>, WorkcellItem>): Boolean =
        selectedWorkcellItemIds.contains(pair.second.id)
}
