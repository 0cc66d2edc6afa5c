/*
 * Predicate that keeps only workcell items whose enable flag is true.
 */
package dra.node

import dra.dsl.workcell.WorkcellItem

private object EnableWorkcellFilter : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean = item.enable
}
