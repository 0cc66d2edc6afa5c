/*
 * Handles a selected peripheral item by having the view push the Peripherals category inside fx.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.fx.fx

class PeripheralItemSelected(private val view: WorkCellManagerView) : (WorkcellItem) -> Unit {
    override fun invoke(item: WorkcellItem) {
        fx {
            // Passing the item marks it as selected within the pushed list.
            view.pushMainSub(WorkcellMainCategory.Peripherals, view.peripheralList.toList(), item)
        }
    }
}
