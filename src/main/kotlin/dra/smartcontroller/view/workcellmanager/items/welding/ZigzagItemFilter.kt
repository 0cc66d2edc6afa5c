/*
 * Predicate that keeps only the cell items whose weaving type is ZIGZAG.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import java.util.function.Predicate

object ZigzagItemFilter: Predicate<WeavingConditionCellItem> {
    override fun test(cellItem: WeavingConditionCellItem): Boolean {
        // The cast throws ClassCastException for an item that does not implement HasWeavingType.
        return (cellItem.item as HasWeavingType).weavingType == WeavingType.ZIGZAG
    }
}
