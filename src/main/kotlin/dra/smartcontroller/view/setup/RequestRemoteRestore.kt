/*
 * Handles a remote restore request: it sets the restore status flag first, then runs the restore
 * with fields one to three inside the loading wrapper.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.OrderUtils
import dra.logger.logger

internal suspend fun requestRemoteRestore(messages: List<String>) {
    BackupRestore.robotInfo.restoreStatus.value = true
    BackupRestore.loading.invoke {
        try {
            BackupRestore.restore(messages[1], messages[2], messages[3].toBoolean(), true, "")
        } catch (e: Exception) {
            logger.error("복원 중 에러 발생", e)
            BackupRestore.popupView.errorMessage(template["MSG_SETUP_VAL_073"])
        } finally {
            OrderUtils.workingOff()
        }
    }
}
