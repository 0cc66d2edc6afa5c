/*
 * Predicate that keeps workcell items whose mapped entry belongs to the given main category.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMap

class IsInWorkcellCategory(private val category: WorkcellMainCategory, private val workcellMap: WorkcellMap) : (WorkcellItem) -> Boolean {

    /**
     * An item missing from workcellMap, or one without a category, makes the chain null, so the
     * result is false.
     */
    override fun invoke(item: WorkcellItem) = workcellMap[item]?.category?.mainCategory == category
}
