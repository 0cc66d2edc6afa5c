/*
 * Reacts to a data-update status by re-querying the view inside an fx block and its loading block.
 * It then adjusts selection or buttons for that status and resets the status to NONE.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.items.welding.UpdateStatus.*

internal class UpdateStatusListener(private val view: WeldingConditionView) : (UpdateStatus?) -> Unit {
    override fun invoke(status: UpdateStatus?) {
        // NONE means nothing to refresh, and the end of the loading block below sets it back to NONE
        // after each update.
        if (status == NONE) return
        fx {
            view.loading {

                // A null status reaches the empty branch but still resets the status to NONE.
                when (status) {
                    ADD -> {
                        // Page is total div 5 plus 1; for example, total 12 gives page 3, then the
                        // last entry is selected.
                        view.query(view.page!!.total.div(5) + 1)
                        view.fxListView.selectionModel.selectLast()
                    }
                    UPDATE, DELETE -> {
                        view.query(view.currentPage.value)
                        view.disableButtonStatus(false)
                    }
                    DUPLICATE -> {
                        view.query(view.page!!.total.div(5) + 1)
                        view.fxListView.selectionModel.selectLast()
                        // This is the last entry selected on the line above, which is then flagged
                        // as duplicating.
                        val selectedItem = view.fxListView.selectionModel.selectedItem
                        selectedItem.duplicating.value = true
                    }
                    else -> {}
                }
                view.dataModel.dataUpdated.value = NONE
            }
        }
    }
}
