package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import java.util.function.Predicate

object ZigzagItemFilter: Predicate<WeavingConditionCellItem> {
    override fun test(it: WeavingConditionCellItem): Boolean {
        // Throws ClassCastException if the wrapped item does not implement HasWeavingType.
        return (it.item as HasWeavingType).weavingType == WeavingType.ZIGZAG
    }
}
