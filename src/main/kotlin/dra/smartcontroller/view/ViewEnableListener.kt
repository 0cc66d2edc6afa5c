/*
 * Reacts to the emergency-stop safety IO view being switched on or off. It first asks the client
 * for the flange version in the background and stores it in MainView.viewIOFlange. Passing true
 * saves the current main sub-view and workspace view, then shows EmergencyStopSafetyIOPopup full
 * screen. Passing false picks a return screen in priority order: remote task popup, process button
 * popup, turning on the process button view, or restoring the saved view. It then resets the robot
 * state and requests device state on the FX thread.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.extenstion.off
import dra.extenstion.on
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.view.setup.NewProcessButtonPopup
import dra.smartcontroller.view.setup.ProcessButtonPopup
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.items.SafetyIoEditView
import dra.smartcontroller.view.workcellmanager.items.SafetyIoView
import javafx.beans.property.SimpleObjectProperty
import tornadofx.find

/**
 * rememberedView and prevBaseView carry state from a true call to the next false call. The restore
 * path needs them to hold the views saved at that time.
 */
private class ViewEnableListener(
    private val mainView: MainView,
    private val afterRecovery: AfterRecovery,
    private val rememberedView: SimpleObjectProperty<Any?>,
    private val prevBaseView: SimpleObjectProperty<Any?>,
    private val showHandGuidePopupIfNeeded: ShowHandGuidePopupIfNeeded
) : (Boolean) -> Unit {
    override fun invoke(viewEnable: Boolean) {
        launchFx {
            // The branches below choose the New* popup only when this flag is exactly true, so a
            // null value selects the older popup.
            MainView.viewIOFlange.value = mainView.io.engine.client.callRequestFlangeVersion()
        }
        if (viewEnable) {
            // The false path casts this to MainSubView and then to BaseView, so it must hold such
            // a view when the popup closes.
            rememberedView.value = mainView.ui.mainSubView.value
            prevBaseView.value = mainView.workspaceController.currentView

            mainView.ui.fullscreenMode.on()
            mainView.replaceRootView(mainView.find<EmergencyStopSafetyIOPopup>())
        } else {
            // This is set on every false call, before any branch.
            mainView.robotInfo.isReturningFromSafetyIoEditView.value = true
            // Remote control takes priority over the process button view, and each branch skips
            // its popup when afterRecovery() returns true.
            if (mainView.robotInfo.remoteControlViewEnabled.value && !afterRecovery()) {
                mainView.ui.fullscreenMode.on()
                mainView.replaceRootView(
                    if (MainView.viewIOFlange.value == true) mainView.find<NewRemoteTaskPopup>()
                    else mainView.find<RemoteTaskPopup>()
                )
            } else {
                if (mainView.robotInfo.processButtonViewEnabled.value && !afterRecovery()) {
                    mainView.logger.info(Tag.UI.Common, "currentRootView = ${mainView.currentRootView}")
                    // Either process button popup already on screen is left in place rather than
                    // replaced.
                    if (mainView.currentRootView !is ProcessButtonPopup && mainView.currentRootView !is NewProcessButtonPopup) {
                        mainView.ui.fullscreenMode.on()
                        mainView.replaceRootView(
                            if (MainView.viewIOFlange.value == true) mainView.find<NewProcessButtonPopup>()
                            else mainView.find<ProcessButtonPopup>()
                        )
                    }
                } else {
                    // When the smart pendant is alive, this only turns the process button flag on
                    // and does not change the root view here.
                    if (mainView.robotInfo.isAliveSmartPendant() && !afterRecovery()) {
                        mainView.robotInfo.processButtonViewEnabled.on()
                    } else {
                        mainView.ui.fullscreenMode.off()
                        // Returning to the work cell manager from a safety IO view or edit view
                        // shows a newly generated manager view instead of the saved instance.
                        if (rememberedView.value is WorkCellManagerCategoryView && (prevBaseView.value is SafetyIoView || prevBaseView.value is SafetyIoEditView)) {
                            fx {
                                mainView.ui.replaceMainSub(MainView.genWorkcellManagerView())
                            }
                        } else {
                            val prevView = rememberedView.value as MainSubView
                            mainView.logger.info(
                                Tag.UI.Common,
                                "View has been changed from EmergencyStopSafetyIOPopup to ${prevView.javaClass.simpleName}"
                            )
                            if (prevView is BaseView) {
                                // The saved view is marked to keep its instance before it becomes
                                // the root again.
                                prevView.setKeepInstance(true)
                            }
                            mainView.replaceRootView(prevView as BaseView)
                        }
                    }
                }

            }

            // This runs after every false outcome, once the return screen has been chosen.
            fx {
                showHandGuidePopupIfNeeded()

                mainView.robotInfo.robotStatus.value = RobotState.INITIAL // reset robot state to initial
                mainView.io.engine.client.sendRequestDeviceState()
            }
        }
    }
}
