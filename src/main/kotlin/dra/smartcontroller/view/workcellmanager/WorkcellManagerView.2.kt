/*
 * Makes each cell of a workcell list show a row fragment that reports selection through a
 * callback.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem

import javafx.scene.control.ListView

import tornadofx.cellFormat

fun ListView<WorkcellItem>.applyWorkCellRowFragment(onSelect: (WorkcellItem) -> Unit) {
    cellFormat {
        // Each formatted cell item gets a freshly built fragment.
        graphic = WorkcellRowFragment(it, onSelect).root
    }
}
