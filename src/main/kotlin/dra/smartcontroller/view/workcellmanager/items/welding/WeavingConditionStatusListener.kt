/*
 * Reacts to a new update status by re-querying the condition list inside fx and the view's loading
 * block. Duplicating and creating jump to the last page and select its final item, while editing
 * and updating reload the current page. It then resets the status to NONE.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx

internal class WeavingConditionStatusListener(private val view: WeavingConditionView) : (UpdateStatus?) -> Unit {
    override fun invoke(status: UpdateStatus?) {
        // NONE is skipped, so the reset to NONE below does not trigger another pass; null still
        // enters and falls to the empty else branch.
        if (status != UpdateStatus.NONE) {
            fx {
                view.loading {
                    when (status) {
                        UpdateStatus.DUPLICATING -> {
                            // Page number assumes five items per page: total 12 gives 12 / 5 + 1 =
                            // 3. page must be non-null here, or !! throws.
                            view.query(view.page!!.total / 5 + 1)
                            view.fxListView.selectionModel.selectLast()
                            view.fxListView.selectionModel.selectedItem.duplicating.value = true
                        }

                        UpdateStatus.EDITING, UpdateStatus.UPDATING -> {
                            view.query(view.currentPage.value)
                            view.disableButtonStatus(false)
                        }

                        UpdateStatus.CREATING -> {
                            view.query(view.page!!.total / 5 + 1)
                            // Same last-page jump as duplicating, but the selected item is not
                            // marked as duplicating.
                            view.fxListView.selectionModel.selectLast()
                        }

                        else -> {}
                    }
                    view.dataModel.dataUpdated.value = UpdateStatus.NONE
                }
            }
        }
    }
}
