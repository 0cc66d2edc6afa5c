/*
 * Shows the view page for newItem again, passing whether it is new, and then sorts the owner's
 * data again in that order.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem

class ToggleEnableRefresh(
        private val owner: WorkCellManagerCategoryView, 
        private val isNew: Boolean, 
        private val newItem: WorkcellItem ){

    fun run() {
        owner.viewViewPage(isNew, newItem)
        owner.dataSort()
    }
}
