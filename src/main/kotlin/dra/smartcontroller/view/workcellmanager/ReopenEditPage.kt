package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType

/**
 * ### Reopen Edit Page
 *
 * Opens the edit page of [type] again, filled with [reloadData].
 *
 * @param type the [WorkcellType] of the currently shown workcell item
 * @param reloadData the [WorkcellItem] data shown on the reopened edit page
 */
internal suspend fun WorkCellManagerCategoryView.reopenEditPage(type: WorkcellType<*>, reloadData: WorkcellItem) {
    // Same path as selecting a type on the add page, but reloadData is passed instead of null.
    viewEditPage(type, reloadData)
}
