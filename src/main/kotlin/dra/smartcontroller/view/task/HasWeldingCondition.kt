/*
 * Counts a welding-condition property as set whenever it holds any item, without checking the
 * item's id.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.ChildWorkCellItem
import javafx.beans.property.SimpleObjectProperty

internal object HasWeldingCondition : (SimpleObjectProperty<ChildWorkCellItem>) -> Boolean {
    override fun invoke(p: SimpleObjectProperty<ChildWorkCellItem>): Boolean = p.value != null
}
