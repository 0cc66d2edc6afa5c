/*
 * Deletes a workcell item through the category view, but only when no task references it. First
 * the user must confirm, and then the edit view's onBeforeDelete must allow the deletion. If tasks
 * do reference the item, a warning popup lists their names and nothing is deleted. After a
 * deletion, a user coordinate is logged and stamped on the controller, and a vision camera clears
 * all Ervs jobs.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.repository.TaskRepository
import dra.ervs.client.Ervs
import dra.logger.Tag.UI
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import tornadofx.get

class EditPageDeleteAction(
        private val owner: WorkCellManagerCategoryView,
        private val workcellItem: WorkcellItem,
        private val editViewBeforeDock: BaseWorkcellItemEditView<WorkcellItem>) {

    suspend fun run(item: WorkcellItem) {
       // Tasks are looked up by the constructor's workcellItem id, not by the id of the item
       // argument.
       val taskFileList = TaskRepository.findByWorkcellItemId(workcellItem.id)

        if (taskFileList.isEmpty()) {
            //confirm
            if (!owner.popupView.confirmationOk(template["MSG_COM_CFM_003"]))
                return

            // The edit view can still veto the deletion after the user has confirmed.
            if (!editViewBeforeDock.onBeforeDelete(item)) {
                return
            }
            owner.onDeleteItem(item)
        } else {

            //warning
            owner.popupView.customListItemAlertPopup(
                title = owner.messages["W_TP_01122_01"],
                content = owner.messages["W_TP_01123_01"],
                list = taskFileList.map { it.name }
            )
            // Returning here keeps the post-delete steps below from running when tasks block the
            // deletion.
            return
        }

        if(item is UserCoordinate) {
            owner.logger.info(UI.Common, "UserCoordinate (${item.coordinateId}) has been deleted")
            // The current time is stored so that the value differs on each deletion.
            owner.workcellViewController.isUserCoordsChanged.value = System.currentTimeMillis()
        }

        if (item is SmartVisionCamera) {
            Ervs.deleteAllJobs()
        }

    }
}
