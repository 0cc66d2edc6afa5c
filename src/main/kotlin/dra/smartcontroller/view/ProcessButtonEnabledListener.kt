/*
 * Reacts to the process button enable flag by showing a process button popup as the root view, and
 * by restoring the earlier sub view when the flag turns off. On enable it stores the current main
 * sub view in rememberMainView, and on disable it hands that stored view to
 * changeViewFromRemoteMode. All work runs on the FX thread, and the enable path runs inside
 * mainView.loading, whose block can suspend through delay.
 */
package dra.smartcontroller.view

import dra.extenstion.off
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.Loader
import dra.smartcontroller.screensaver.ScreenSaverView
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.home.PlayerView
import dra.smartcontroller.view.setup.ProcessButtonPopup
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.delay
import tornadofx.find

/**
 * rememberMainView is written on enable and read on disable, so a disable without an earlier
 * enable restores whatever value it already held.
 */
class ProcessButtonEnabledListener(val mainView: MainView, val rememberMainView: SimpleObjectProperty<MainSubView>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        mainView.logger.info(Tag.PACKET.Received, "robotInfo.processButtonViewEnabled.onChange - ${enabled}")
        fx {
            // While the ARM popup shows, neither the enable nor the disable path runs, so
            // rememberMainView keeps its earlier value.
            if (Loader.isShowingARMPopup()) {
                mainView.logger.info(Tag.UI.Common, "ARM 모드이기 때문에 smartpendant 활성화하지 않음")
                return@fx
            }

            if (enabled == true) {
                mainView.loading invoke@{
                    mainView.logger.info(Tag.UI.ScreenUpdate, "currentRootView - ${mainView.currentRootView}")
                    if (mainView.currentRootView is ProcessButtonPopup) {
                        // 이미 process button 이 활성화 되어 있기 때문에,
                        // currentRootView 를 ProcessButtonPopup 로 변경하지 않는다.

                        mainView.logger.info(
                            Tag.UI.ScreenUpdate, "currentRootView is ProcessButtonPopup 이기 때문에 화면 변경하지 않음")

                        return@invoke
                    }

                    // This is set only after the already-showing check, so a repeated enable event
                    // leaves the flag and rememberMainView untouched.
                    mainView.popupView.isProcessButton.set(true)

                    mainView.logger.info(Tag.UI.ScreenUpdate, "ui.mainSubView.value - ${mainView.ui.mainSubView.value}, homeView - ${MainView.homeView}")
                    // Player and editor sub views are swapped for a freshly built home view before
                    // the current state is remembered.
                    if (mainView.ui.mainSubView.value is PlayerView ||
                        mainView.ui.mainSubView.value is TaskWriterEditView ||
                        mainView.ui.mainSubView.value is TaskBuilderEditView
                    ) {
                        // homeView 를 재사용하지 않고 새로 생성한다.
                        MainView.homeView = null
                        mainView.ui.replaceMainSub(MainView.genHomeView())
                    }

                    // process button view 가 활성화 되기전에 상태를 저장한다.
                    // - 상태가 StatusSoftwareRecoveryRobotView 일 경우는 home 화면으로 대체해서 process button 을 활성화한다.
                    if (mainView.ui.mainSubView.value is StatusSoftwareRecoveryRobotView) {
                        mainView.logger.error(Tag.UI.UserEvent, "ui.mainSubView.value is StatusSoftwareRecoveryRobotView")
                        // Both the remembered view and the displayed sub view come from
                        // genHomeView, and fullscreen mode is switched off.
                        rememberMainView.value = MainView.genHomeView()
                        mainView.ui.fullscreenMode.value = false
                        mainView.ui.replaceMainSub(MainView.genHomeView())
                        // The 500 ms delay suspends the loading block after the home view swap,
                        // before the root view is replaced below.
                        delay(500)
                    } else {
                        rememberMainView.value = mainView.ui.mainSubView.value
                    }

                    // A screensaver root is only closed on this path, and the process button popup
                    // is not shown here.
                    when (mainView.currentRootView) {
                        is ScreenSaverView -> {
                            // 우선, screensaver 를 종료한다.
                            dra.smartcontroller.screensaver.Screensaver.closeScreensaver()
                        }
                        else -> {
                            // Both branches show the same ProcessButtonPopup through find and
                            // replaceRootView, so viewIOFlange does not change the outcome.
                            if (MainView.viewIOFlange.value == true) {
                                val view = mainView.find<ProcessButtonPopup>() // NewProcessButtonPopup is not built: ProcessButtonPopup does its job
                                mainView.replaceRootView(view, true)

                                return@invoke
                            }
                            val view = mainView.find<ProcessButtonPopup>()
                            mainView.replaceRootView(view, true)
                        }
                    }
                }
            } else {
                // Disabling unregisters the task runner listeners and clears isProcessButton
                // before restoring the remembered sub view.
                ProcessButtonTaskRunner.unRegisterListeners()
                // Process Button 을 해제했을때,
                // 이전에 mainSubView 를 적용한다.
                mainView.popupView.isProcessButton.off()

                mainView.changeViewFromRemoteMode(rememberMainView.value)
            }
        }
    }
}
