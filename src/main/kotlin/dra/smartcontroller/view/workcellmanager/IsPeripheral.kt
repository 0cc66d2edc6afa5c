package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory

/**
 * ### Is Peripheral
 * Check is the input [item] is a [WorkcellMainCategory.Peripherals] workcell item or not
 * @param item the item that will be check
 * @return true if [item] is a [WorkcellMainCategory.Peripherals] workcell item or false when not
 */
internal fun WorkCellManagerCategoryView.isPeripheral(item: WorkcellItem): Boolean {
    // An item missing from the map yields a null type, so the result is false rather than an
    // exception.
    val type = io.engine.workCellManager.map[item]
    val itemMainCategory = type?.category?.mainCategory
    return itemMainCategory == WorkcellMainCategory.Peripherals
}
