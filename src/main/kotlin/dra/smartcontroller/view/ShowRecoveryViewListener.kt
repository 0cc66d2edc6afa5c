/*
 * Handles a request to show the recovery screen inside an fx block. It requires the simulator
 * model path to be set, asks the engine client for device state, and continues only on a safety
 * stop or when the robot already reports RECOVERY. It then closes the welding popups and whichever
 * of the process button, remote control or cobosol views is open, waiting 100 ms after that.
 * Finally, it looks at the current main sub-view head to decide whether to reinitialize it, leave
 * it, or replace it with the software recovery view.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.Loader
import dra.smartcontroller.simulator.AbstractSimulator
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import kotlinx.coroutines.delay

internal class ShowRecoveryViewListener(
    private val view: MainView
) : (Boolean) -> Unit {
    override fun invoke(isSafetyStop: Boolean) {
        fx {
            view.logger.info(Tag.UI.Common, "showRecoveryView 진입")
            if (AbstractSimulator.modelPath.value == null) {
                view.logger.warn(Tag.UI.Common, "Simulator 가 초기화 되지 않아서 Recovery 화면 진입 불가")
                return@fx
            }
            // The 50 ms pause comes before the device state request; delay can be called here only
            // because the fx block runs as a suspend context.
            delay(50)
            val client = view.io.engine.client
            client.sendRequestDeviceState()
            // A safety stop skips the status check; otherwise the robot status must already be
            // RECOVERY, as read right after the request is sent.
            if (!isSafetyStop && view.robotInfo.robotStatus.value != RobotState.RECOVERY) {
                view.logger.warn(Tag.UI.Common, "실제 Recovery 상태가 아니기 때문에 return")
                return@fx
            }

            // 용접 관련 창 다 닫는다.
            view.popupView.closeWeldingControlPopup()
            view.popupView.closeDigitalWeldingControlPopup()

            // The process button view is checked first, then remote control, then cobosol; at most
            // one of them is closed per call.
            if (!view.robotInfo.processButtonViewEnabled.value) {
                if (view.robotInfo.remoteControlViewEnabled.value) {
                    view.remoteControlForcedClose()
                    // 100ms 기다린다.
                    delay(100)
                } else if (view.robotInfo.cobosolViewEnabled.value) {
                    view.popupView.weakCloseCoboSolPopup()
                    delay(100)
                }
            } else {
                view.processButtonForcedClose()
                delay(100)
            }

            when (view.ui.mainSubViewHeadClass.value) {
                StatusSoftwareRecoveryRobotView::class -> {
                    view.logger.info(Tag.UI.Common, "showRecoveryView -> ui.mainSubViewHeadClass.value == StatusSoftwareRecoveryRobotView::class -> true")

                    // An already shown software recovery view is reinitialized only on a safety
                    // stop.
                    if (isSafetyStop) {
                        view.find<StatusSoftwareRecoveryRobotView>().initialize()
                    }
                }
                StatusHardwareBackDriveView::class -> {
                    view.logger.info(Tag.UI.Common, "showRecoveryView -> ui.mainSubViewHeadClass.value == StatusHardwareBackDriveView::class -> true")
                }
                else -> {
                    view.logger.info(Tag.UI.Common, "showRecoveryView -> else ( ui.mainSubViewHeadClass.value == ${view.ui.mainSubViewHeadClass.value} )")
                    Loader.setOnIgnoreARMPopup()
                    val softwareRecoveryRobotView = view.find<StatusSoftwareRecoveryRobotView>()
                    view.ui.replaceMainSub(softwareRecoveryRobotView)
                }
            }
        }
    }
}
