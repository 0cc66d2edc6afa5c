/*
 * Predicate that accepts a child workcell item only when it implements HasWeavingType.
 */
package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType

object HasWeavingTypeFilter : (ChildWorkCellItem) -> Boolean {
    override fun invoke(item: ChildWorkCellItem): Boolean {
        return item is HasWeavingType
    }
}
