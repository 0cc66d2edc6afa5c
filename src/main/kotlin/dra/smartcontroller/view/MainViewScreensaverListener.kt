/*
 * Reacts to the screensaver turning on or off by swapping MainView's root view. On entry it sets
 * the Screensaver return flags, hides the tool-setting popup and footer, saves the current
 * sub-view in the shared rememberMainView property and shows a fresh view from getScreenSaverView.
 * On exit it restores a view from that saved value, or a home or process-button view. It then
 * re-applies, in a fixed order, the remote-control, restore, emergency-stop and Cobosol overlays.
 * Finally it handles a lost connection or a database error.
 */
package dra.smartcontroller.view

import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.setup.NewProcessButtonPopup
import dra.smartcontroller.view.setup.ProcessButtonPopup
import dra.smartcontroller.view.setup.RestorePopupView
import dra.smartcontroller.view.setup.cobosol.CobosolController
import dra.smartcontroller.view.toolsetting.ToolSettingPopup

import javafx.beans.property.SimpleObjectProperty

import tornadofx.find
import tornadofx.hide
import tornadofx.replaceChildren
import tornadofx.show

internal class MainViewScreensaverListener(
        private val mainView: MainView,
        private val rememberMainView: SimpleObjectProperty<MainSubView>,
        private val getScreenSaverView: () -> BaseView
) :
        (Boolean) -> Unit {

    override fun invoke(isScreensaverOn: Boolean) {
        mainView.logger.info(Tag.UI.ScreenUpdate, "Screensaver.onScreensaver.onChange() = $isScreensaverOn")
        // Fullscreen follows the screensaver state only while the tool-setting popup is not
        // showing.
        if (!find<ToolSettingPopup>(mainView.scope).isShowing()) {
            mainView.ui.fullscreenMode.value = isScreensaverOn
        }
        if (isScreensaverOn) {
            if (mainView.robotInfo.remoteControlViewEnabled.value) {
                Screensaver.returningFromRemoteControl = true
            }
            if (mainView.robotInfo.processButtonViewEnabled.value) {
                Screensaver.returningFromProcessButton = true
            }

            if (find<ToolSettingPopup>(mainView.scope).isShowing()) {
                find<ToolSettingPopup>(mainView.scope).hidePopup()
                mainView.footerView.root.hide()
            }
            // The saved value must be read before replaceRootView, so that the view shown before
            // the screensaver can be put back on exit.
            rememberMainView.value = mainView.ui.mainSubView.value
            mainView.replaceRootView(getScreenSaverView())
            mainView.container.requestFocus()
            mainView.popupView.isScreenSaverOn.value = true
        } else {
            Screensaver.returningFromTheScreensaverMode = true

            // Without a saved view, or with a saved view whose root is null, a new home view is
            // generated instead.
            if (rememberMainView.value == null) {
                mainView.replaceRootView(MainView.genHomeView())
            } else if (rememberMainView.value.root == null) {
                mainView.replaceRootView(MainView.genHomeView())
            } else if (mainView.robotInfo.isAliveSmartPendant() && mainView.flowController.currentLocation == FlowController.FlowLocation.PROCESS_BUTTON) {
                if (MainView.viewIOFlange.value == true) {
                    val view = find<NewProcessButtonPopup>(mainView.scope)

                    mainView.replaceRootView(view, withController = true)
                } else {
                    val view =
                            find<ProcessButtonPopup>(mainView.scope)

                    mainView.replaceRootView(view, withController = true)
                }

            } else {
                mainView.replaceRootView(rememberMainView.value)
            }

            // returningFromTheScreensaverMode is true only while the view above is put back.
            Screensaver.returningFromTheScreensaverMode = false
            // Each later block may replace the root again, so the view restored above can be
            // covered. With remote control and emergency stop both enabled, the emergency-stop
            // popup is set last.
            if (mainView.robotInfo.remoteControlViewEnabled.value) {

                if (MainView.viewIOFlange.value == true) {
                    val view = find<NewRemoteTaskPopup>(mainView.scope)
                    mainView.replaceRootView(view, withController = true)
                } else {
                    val view = find<RemoteTaskPopup>(mainView.scope)
                    mainView.replaceRootView(view, withController = true)
                }
            }
            // The restore popup replaces the container's children directly instead of going
            // through replaceRootView. On Linux with granted authority, MainView.UMAREL_RESTORE is
            // cleared on the FX thread.
            if (mainView.robotInfo.restoreStatus.value) {
                mainView.ui.fullscreenMode.value = true

                mainView.container.replaceChildren(find<RestorePopupView>(mainView.scope).root)

                if (mainView.robotInfo.authority.isGranted) {
                    fx {
                        if (Furcation.isLinux()) {
                            MainView.UMAREL_RESTORE = false
                        }
                    }
                }
            }
            if (mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value) {
                mainView.ui.fullscreenMode.value = true
                mainView.replaceRootView(find<EmergencyStopSafetyIOPopup>(mainView.scope))
            }

            if (mainView.robotInfo.cobosolViewEnabled.value) {
                val view = CobosolController.view.value
                // The rail-length stage is reopened only if a Cobosol view exists and reports that
                // it is showing.
                if (view != null && view.isShowing().value) {
                    fx {
                        // 콜라보졸이 얼럿 창이 표시된 상태로 화면보호기로 나가서 다시 처음으로 돌아왔음.
                        // 1. MainView의 fullscreen을 키게 됨.
                        // 2. 콜라보졸 클래스에서 railLength ExtraControllerPopupView를 표시하고,
                        //    반대로 MainView의 popupView(flagPopupView)가 표시됨.
                        mainView.ui.fullscreenMode.value = true
                        CobosolController.railLengthStageUI.onShow(true)
                    }
                }
            }

            // When the engine client is disconnected, disconnectedTask runs on the FX thread.
            // Otherwise, a showing tool-setting popup gets its footer and popup shown again.
            if (mainView.io.engine.client.isConnected().not()) {
                fx {
                    disconnectedTask(mainView)
                }
            } else {
                if (find<ToolSettingPopup>(mainView.scope).isShowing()) {
                    mainView.footerView.root.show()
                    find<ToolSettingPopup>(mainView.scope).showPopup()
                }
            }
            // The database-error check runs after the connection check, whichever branch that
            // check took.
            if (mainView.robotInfo.isDatabaseError().value) {
                fx {
                    databaseErrorTask(mainView)
                }
            }
            // This clears the flag set on entry only after the restored view and every overlay
            // have been handled.
            mainView.popupView.isScreenSaverOn.value = false
        }
    }
}
