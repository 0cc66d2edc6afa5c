/*
 * Runs a full restore from message fields 1 to 3 behind the loading indicator and reports any
 * exception in an error popup.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.OrderUtils
import dra.logger.logger

internal suspend fun requestRemoteRestoreFull(messages: List<String>) {
    BackupRestore.robotInfo.restoreStatus.value = true
    BackupRestore.loading {
        try {
            BackupRestore.restoreFull(messages[1], messages[2], messages[3].toBoolean(), true, "")
        } catch (e: Exception) {
            logger.error("복원 중 에러 발생", e)
            BackupRestore.popupView.errorMessage(template.get("MSG_SETUP_VAL_073"))
        } finally {
            // This runs after success or failure, so workingOff is always reached.
            OrderUtils.workingOff()
        }
    }
}
