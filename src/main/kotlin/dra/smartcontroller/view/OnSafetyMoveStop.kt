/*
 * Handles safety move-stop. In MEASURING mode it sends a slow safety stop and shows a message. It
 * then hides an open jog popup, turns on fullscreen mode, shows the footer and inserts the
 * tool-setting popup right after it.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.SafetyModeType
import dra.extenstion.on
import dra.smartcontroller.view.jog.JogPopup
import dra.smartcontroller.view.toolsetting.ToolSettingPopup
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import tornadofx.addChildIfPossible
import tornadofx.find
import tornadofx.indexInParent
import tornadofx.show

internal suspend fun MainView.onSafetyMoveStop(
    event: ActionEvent,
    isBackDriveOrRecovery: BooleanBinding,
    isRunning: BooleanBinding) {
    if (robotInfo.safetyMode.value == SafetyModeType.MEASURING) {
        io.engine.client.sendSafetyMoveStopSlow()
        popupView.infoMessage(template.get("MSG_WORKCELL_VAL_125"))
    }
    // find runs only when jogView exists, and hideJog only while the popup is showing.
    MainView.jogView?.let { find(JogPopup::class).apply { if (JogPopup.isShowing.value) hideJog() } }
    ui.fullscreenMode.on()
    footerView.root.show()
    // Index footer+1 places the popup directly after the footer among root's children.
    root.addChildIfPossible(
        find(ToolSettingPopup::class, scope).also(FindComponentBlock).root,
        footerView.root.indexInParent +1)
}
