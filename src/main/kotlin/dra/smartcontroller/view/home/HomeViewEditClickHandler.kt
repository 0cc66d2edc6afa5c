/*
 * Handles a click on the home view's edit control: unless home editing is disabled, it loads the
 * selected task, broadcasts an open-status request and polls briefly before switching to the
 * writer or builder edit view. A non-null robotInfo.openedIP during polling aborts with a warning
 * instead.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType
import dra.common.template
import dra.engine.Order
import dra.fx.fx
import dra.smartcontroller.view.MainView
import javafx.beans.binding.BooleanBinding
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.delay

internal class HomeViewEditClickHandler<T : Event>(
        private val view: HomeView,
        private val enableWhenRun: BooleanBinding
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            view.loading {
                // Cleared first so a value left from an earlier click is not read as a reply to
                // this request.
                view.robotInfo.openedIP.value = null
                if (view.permissionButtonStatus.enableHomeEdit.value == false) {
                    return@loading
                }
                view.controller.loadDefinition(view.controller.taskId.value)

                // One '#'-joined string: the order's ordinal, the client's key, then the task
                // UUID.
                view.io.engine.client.sendMessagingAll(
                        "${Order.TASK_OPEN_STATUS_REQ.ordinal}#${view.io.engine.client.auththenticationKey}#${view.controller.taskUuid.value}")

                // Give other clients a short time to report that the task is already open
                for (i in 1..5) {
                    // Up to five checks 50 ms apart, so with no reply the edit view opens after
                    // about 250 ms.
                    if (view.robotInfo.openedIP.value != null) {
                        view.popupView.warningMessage(template["MSG_COM_CFM_030"])

                        view.robotInfo.openedIP.value = null
                        return@loading
                    }
                    delay(50)
                }

                // Task types other than writer and builder leave the current view unchanged.
                when (view.controller.taskType.value) {
                    TaskType.TASK_WRITER -> fx {
                        view.taskWriterEditController.changeDefinition(view.controller.taskFile.value)
                        view.ui.replaceMainSub(MainView.genTaskWriterEditView())
                    }
                    TaskType.TASK_BUILDER -> fx {
                        view.taskBuilderEditController.changeDefinition(view.controller.taskFile.value)
                        view.ui.replaceMainSub(MainView.genTaskBuilderEditView())
                    }
                    else -> Unit
                }
            }
        }
    }
}
