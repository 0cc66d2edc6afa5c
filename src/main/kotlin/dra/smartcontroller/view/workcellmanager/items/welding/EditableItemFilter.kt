/*
 * Keeps only condition cells whose item is not read-only; the cast throws if an item lacks
 * HasWeldingType.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeldingType

import java.util.function.Predicate

internal object EditableItemFilter : Predicate<WeldingConditionCellItem> {
    override fun test(t: WeldingConditionCellItem): Boolean {
        return !(t.item as HasWeldingType).isReadOnly
    }
}
