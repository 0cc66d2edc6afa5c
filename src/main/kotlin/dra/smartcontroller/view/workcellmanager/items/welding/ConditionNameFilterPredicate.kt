/*
 * Passes a weaving condition cell item whose item name contains the filter model's condition name,
 * ignoring case; an empty condition name passes every item.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.function.Predicate

internal class ConditionNameFilterPredicate<T>(
    private val outer: ConditionFilterScope
) : Predicate<WeavingConditionCellItem>{
    override fun test(it: WeavingConditionCellItem): Boolean
            = it.item.name.contains(outer.outer.filterModel.conditionName.value, true)
}
