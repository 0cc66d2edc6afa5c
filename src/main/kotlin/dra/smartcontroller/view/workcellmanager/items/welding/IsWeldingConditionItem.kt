/*
 * Uses a runtime type check to tell whether a work-cell child item is a WeldingConditionItem;
 * subclasses of that type also match.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingConditionItem

internal object IsWeldingConditionItem : (ChildWorkCellItem) -> Boolean {
    override fun invoke(item: ChildWorkCellItem) = item is WeldingConditionItem
}
