/*
 * Runs a system restore once the user confirms. It reads the chosen version from the selected
 * toggle and broadcasts a monitoring popup order. It then registers this view with SystemRestore,
 * waits two seconds, requests the restore and starts a timed working state.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.Order
import dra.furcation.GlobalStateType
import dra.furcation.start
import dra.logger.Tag
import javafx.event.ActionEvent
import kotlinx.coroutines.delay

suspend fun SetupNewSystemRestoreView.onRestoreAction(event: ActionEvent) {
    if (!popupView.confirmationOk(template["MSG_SETUP_VAL_047"])) {
        return
    }

    selectVersion.value = toggleGroup.selectedToggle.userData as Triple<String, String, Int>
    logger.info(Tag.SYSTEM.Update, "select data - ${selectVersion.value.first}, ${selectVersion.value.second}")

    // Only first is rewritten: "1-02-3" becomes "1-2-3", then "1_2_3", so the message is second +
    // "_1_2_3".
    val message = (selectVersion.value.second + "_" + selectVersion.value.first
        .replace("-0", "-")
        .replace("-", "_"))
    io.engine.client.sendMessagingAll(Order.SHOW_TASK_MONITORING_POPUP.id + "#1#" + message)

    SystemRestore.view.set(this@onRestoreAction)
    delay(2000L)

    io.engine.client.sendReqSystemRestoreRun(selectVersion.value.first)
    // If the timeout expires, the callback logs it and stores a TimeOutError string in error.
    isWorking.start(timeout, GlobalStateType.RESTORE) {
        logger.info(Tag.SYSTEM.Update, "Restore Timeout!!!!!!")
        error.value = TimeOutError().toString()
    }
}
