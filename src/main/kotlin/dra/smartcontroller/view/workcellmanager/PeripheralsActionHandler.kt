/*
 * Handles an action event by pushing the Peripherals category with a copy of the peripheral list.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellMainCategory
import javafx.event.ActionEvent

class PeripheralsActionHandler(private val view: WorkCellManagerView) {

    suspend operator fun invoke(event: ActionEvent) {
        // A null item pushes the list with nothing selected.
        view.pushMainSub(WorkcellMainCategory.Peripherals, view.peripheralList.toList(), null)
    }

}
