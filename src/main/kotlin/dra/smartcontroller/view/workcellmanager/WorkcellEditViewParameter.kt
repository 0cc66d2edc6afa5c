/*
 * Handles a delete request from an edit view. Deletion is blocked while any task file references
 * the item, and those task names are listed in an alert. Otherwise, the user must confirm and the
 * edit view may veto before the item is deleted.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.repository.TaskRepository
import dra.ervs.client.Ervs
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import tornadofx.get

internal suspend fun WorkCellManagerCategoryView.workcellEditViewParameter(
        workcellItem: WorkcellItem,
        editViewBeforeDock: BaseWorkcellItemEditView<WorkcellItem>,
        item: WorkcellItem
) {
    // The lookup uses workcellItem's id, while the deletion acts on item.
    val taskFileList = TaskRepository.findByWorkcellItemId(workcellItem.id)
    if (taskFileList.isNotEmpty()) {
        popupView.customListItemAlertPopup(
                messages["W_TP_01122_01"],
                messages["W_TP_01123_01"],
                taskFileList.map { it.name }
        )
    } else {
        val item1 = template["MSG_COM_CFM_003"]
        if (popupView.confirmationOk(item1)) {
            // A false result cancels silently, with no further popup.
            if (editViewBeforeDock.onBeforeDelete(item)) {
                onDeleteItem(item)
                if (item is SmartVisionCamera) {
                    // This runs after onDeleteItem returns, and only when the deleted item is a
                    // vision camera.
                    Ervs.deleteAllJobs()
                }
            }
        }
    }
}
