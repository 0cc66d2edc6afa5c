package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType

/**
 * Run under the loading view after the first confirm of a safety item: reopens its edit page with
 * the stored data, so the second confirm can send the check packet.
 */
internal class WorkCellManagerCategoryViewEditAction(
    private val categoryView: WorkCellManagerCategoryView,
    private val wcmType: WorkcellType<*>,
    private val reloadData: WorkcellItem
) : suspend () -> Unit {
    override suspend fun invoke() {
        categoryView.reopenEditPage(wcmType, reloadData)
    }
}
