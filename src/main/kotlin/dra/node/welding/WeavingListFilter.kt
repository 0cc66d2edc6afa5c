/*
 * Accepts a child workcell item only if it implements HasWeavingType, like HasWeavingTypeFilter.
 */
package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType

object WeavingListFilter : (ChildWorkCellItem) -> Boolean {
    override fun invoke(item: ChildWorkCellItem): Boolean {
        return item is HasWeavingType
    }
}
