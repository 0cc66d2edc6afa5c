/*
 * Handles restore progress packets. It acts only when a packet is present, the robot's authority
 * is granted and the global state is ARM_RESTORE. States 0 and 1 are only logged. For success and
 * failure, it waits two seconds inside the fx block, stops the working flag and finishes the
 * system-restore task through endTask. Failure also shows a warning popup. Any other state value
 * is ignored.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResUpdateProgressInfo
import dra.common.template
import dra.common.view.PopupView
import dra.extenstion.isGranted
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.furcation.stop
import dra.fx.fx
import dra.logger.Tag

import kotlinx.coroutines.delay

private class RestoreProgressListener(
    private val view: AppRecoveryModeView
): (ResUpdateProgressInfo?) -> Unit {
    override fun invoke(info: ResUpdateProgressInfo?) {
        info ?: return
        if (!view.robotInfo.authority.isGranted) return
        if (!GlobalState.isState(GlobalStateType.ARM_RESTORE)) return

        fx {
            // 0: not started, 1: started, 2: success, 3: failed
            when (info.totalUpdateState.toInt()) {
                0 -> view.logger.info(Tag.SYSTEM.Update, "restore not started")
                1 -> view.logger.info(Tag.SYSTEM.Update, "restore started")
                2 -> {
                    delay(2000)
                    view.logger.info(Tag.SYSTEM.Update, "System Restore Success!!")
                    view.isWorking.stop()
                    view.endTask(true, view.iconSystemRestore)
                }
                3 -> {
                    delay(2000)
                    view.logger.info(Tag.SYSTEM.Update, "System Restore Failed!!")
                    view.isWorking.stop()
                    view.endTask(false, view.iconSystemRestore)
                    view.popupView.warningMessage(template["MSG_SETUP_VAL_048"])
                }
            }
        }
    }
}
