/*
 * Switches the main screen into and out of remote-control mode when invoked with a Boolean, doing
 * the work on the FX thread and doing nothing while the ARM popup is showing. Entering stores the
 * current sub view in rememberMainView and covers the screen with a remote task popup. Leaving
 * restores that stored view and may request manual safety mode.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.extenstion.off
import dra.fx.fx
import dra.smartcontroller.Loader
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.delay
import tornadofx.find

internal class MainViewGlobalListener(
    private val mainView: MainView,
    private val rememberMainView: SimpleObjectProperty<MainSubView>
) : (Boolean) -> Unit {
    override fun invoke(remoteMode: Boolean) {
        fx {
            if (Loader.isShowingARMPopup()) return@fx
            if (remoteMode) mainView.loading {
                mainView.popupView.isRemoteControl.set(true)
                // From the recovery view, a fresh home view is shown first, so the view remembered
                // below is home rather than the recovery view.
                if (mainView.ui.mainSubView.value is StatusSoftwareRecoveryRobotView) {
                    rememberMainView.value = MainView.genHomeView()
                    mainView.ui.fullscreenMode.value = false
                    mainView.ui.replaceMainSub(MainView.genHomeView() as MainSubView)
                    delay(500)
                } else mainView.runSafetyIOConfiguration().also {
                    rememberMainView.value = mainView.ui.mainSubView.value
                }
                mainView.ui.fullscreenMode.value = true
                rememberMainView.value = mainView.ui.mainSubView.value
                // 更換弹框
                if (MainView.viewIOFlange.value == true) find<NewRemoteTaskPopup>(mainView.scope).let { mainView.replaceRootView(it, true) }
                else find<RemoteTaskPopup>(mainView.scope).let { mainView.replaceRootView(it, true) }
                delay(500)
            } else with(mainView) {
                popupView.isRemoteControl.off()
                mainView.changeViewFromRemoteMode(rememberMainView.value)
                // Manual mode is requested only when no program is playing or held and the
                // recovery lock is clear.
                if (!robotInfo.isProgramExecStatusPlayOrHold && !robotInfo.remoteControlRecoveryLock.value) {
                    // Leaving remote control: switch the robot back to manual safety mode
                    io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                }
                // The lock is cleared on every exit, so it holds back at most one safety-mode
                // request.
                robotInfo.remoteControlRecoveryLock.value = false
            }
        }
    }
}
