/*
 * Starts the current task from the home view. It asks all clients whether the task is already open
 * elsewhere and stops with a warning if one says so. Otherwise it enters auto safety mode, loads
 * the task definition and shows the player.
 */
package dra.smartcontroller.view.home

import dra.common.template
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext

internal suspend fun HomeView.doRunBody() {
    // Cleared first so that a stale value from an earlier request cannot trigger the warning
    // below.
    robotInfo.openedIP.value = null;
    io.engine.client.sendMessagingAll(
        "${Order.TASK_OPEN_STATUS_REQ.ordinal}#${io.engine.client.auththenticationKey}#${controller.taskUuid.value}"
    )
    // Poll briefly for a reply reporting that the task is already opened elsewhere
    for (i in 1..5) {
        if (robotInfo.openedIP.value != null) {
            popupView.warningMessage(template.get("MSG_COM_CFM_030"))
            robotInfo.openedIP.value = null
            return
        }
        // Five checks 50 ms apart, so a reply arriving later than about 200 ms is missed.
        delay(50)
    }
    io.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
    controller.taskId.value?.let { controller.loadDefinition(it.toLong()) }
    withContext(Dispatchers.JavaFx) {
        val playerView = find<PlayerView>()
        ui.replaceMainSub(playerView)
    }
}
