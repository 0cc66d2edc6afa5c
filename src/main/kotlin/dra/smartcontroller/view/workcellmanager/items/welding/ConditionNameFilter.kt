/*
 * Matches cell items whose name contains the filter model's condition-name text, ignoring case;
 * the text is read again on each test call.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.function.Predicate

class ConditionNameFilter(private val view: WeldingConditionView) : Predicate<WeldingConditionCellItem> {
    override fun test(item: WeldingConditionCellItem): Boolean {
        return item.item.name.contains(view.filterModel.conditionName.value, ignoreCase = true)
    }
}
