/*
 * Handles the reply to a remote full restore like responseRemoteRestore but without task renaming:
 * success asks about powering off, failure shows a templated error and clears restoreStatus.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.FooterView
import kotlinx.coroutines.delay
import tornadofx.FX
import tornadofx.get

internal suspend fun responseRemoteRestoreFull(msgs: List<String>) {
    logger.info(Tag.PACKET.Received, "responseRestore 진입 // message: $msgs")
    BackupRestore.loading.hide()
    if (msgs[2].toBoolean()) {
        // When the popup returns false, takeIf gives null and the elvis return ends the function
        // early.
        BackupRestore.popupView.powerOffForRestore().takeIf { it }?.let {
            delay(500)
            FooterView().remotePowerOffEachOS(true)
        } ?: return
    } else {
        if (msgs[4] == "none") {
            BackupRestore.popupView.errorMessage(template.get(msgs[3]))
        } else if (msgs[5] == "none") {
            BackupRestore.popupView.errorMessage(template.get(msgs[3], msgs[4]))
        } else {
            val moduleName: String = FX.messages[msgs[4]]
            BackupRestore.popupView.errorMessage(template.get(msgs[3], moduleName, msgs[5], msgs[6]))
        }
        // Only failure clears restoreStatus; after success it stays true.
        BackupRestore.robotInfo.restoreStatus.value = false
    }
}
