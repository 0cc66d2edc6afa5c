package dra.smartcontroller.view.task

import dra.common.toUuid
import dra.dsl.workcell.ChildWorkCellItem
import javafx.beans.property.SimpleObjectProperty

internal object HasWeavingCondition : (SimpleObjectProperty<ChildWorkCellItem>) -> Boolean {
    // An item whose id is "0" counts as no weaving condition.
    override fun invoke(p: SimpleObjectProperty<ChildWorkCellItem>): Boolean {
        // Null is checked first, so the id is never read from a missing item.
        return p.value != null && p.value.id != "0".toUuid()
    }
}
