/*
 * Predicate telling whether the workcell manager files an item under the Peripherals main
 * category.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory

internal class WorkcellPeripheralCheck(private val view: WorkCellManagerCategoryView) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean =
        view.io.engine.workCellManager.map[item]?.category?.mainCategory == WorkcellMainCategory.Peripherals
}
