/*
 * Fits the header bar to whichever sub view ui.mainSubView holds: the title text, the background
 * style class, whether the title or last-played pane shows, and the control button's classes, text
 * and enabled state. Each of these is a binding or listener on mainSubView, set up once in init.
 * The control button's handler reads the current button type when clicked. HAMBURGER opens the
 * side menu, while BACK and CLOSE clean up for the current view and then either turn on a remote
 * or process view or pop the sub view.
 */
package dra.smartcontroller.view

import dra.common.view.HeaderStyles
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.extenstion.on
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.home.PlayerView
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.CobosolSettingView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import dra.smartcontroller.view.task.taskWriter.TaskWriterView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerView
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.text.TextFlow
import tornadofx.CssRule
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.booleanBinding
import tornadofx.objectBinding
import tornadofx.enableWhen
import tornadofx.managedWhen
import tornadofx.nonNullObjectBinding
import tornadofx.onChange
import tornadofx.stringBinding
import tornadofx.visibleWhen

class HeaderView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/HeaderView.fxml")
    internal val loading: LoadingView by inject()
    internal val ui: UiController by inject()
    internal val io: IoController by inject()
    private val homeController: HomeController by inject()
    internal val robotInfo: RobotInfoController by inject()

    private val titlePane: Parent by fxid()
    private val headerTitle: Label by fxid()


    internal val flowController: FlowController by inject()

    private val latestPlayedPane: Parent by fxid()
    private val latestPlayedTaskName: Label by fxid()
    private val latestPlayedTimePane: TextFlow by fxid()
    private val latestPlayedTime: Label by fxid()

    private val controlButton: Button by fxid()

    /**
     * Starts at HeaderStyles.home and is rewritten by the mainSubView listener; root carries it as
     * its style class.
     */
    val backgroundStyle = SimpleObjectProperty<CssRule>(HeaderStyles.home)

    init {
        // Null while no sub view is shown, so none of the three button classes below is on and the
        // text is empty.
        val controlButtonType = ui.mainSubView.objectBinding { it?.controlButtonType() }

        // The listener fires only on later changes, so until the first switch the header keeps its
        // defaults, such as the home style.
        ui.mainSubView.onChange {
            if (it != null) {
                headerTitle.bind(it.headerTitle(), readonly = true)
                controlButton.enableWhen(it.useControlButton())

                // For example, a TaskWriterEditView gives HeaderStyles.tw, and any unlisted view,
                // such as StatusSoftwareRecoveryRobotView, falls to HeaderStyles.status.
                backgroundStyle.value = when (it) {
                    is HomeView, is PlayerView -> HeaderStyles.home
                    is WorkCellManagerView,
                    is WorkCellManagerCategoryView -> HeaderStyles.wcm
                    is TaskWriterView,
                    is TaskWriterEditView -> HeaderStyles.tw
                    is TaskBuilderView,
                    is TaskBuilderEditView -> HeaderStyles.tb
                    is JogView -> HeaderStyles.jog
                    is SetupView -> HeaderStyles.setting
                    else -> HeaderStyles.status
                }
            }
        }

        // HomeView and PlayerView show the last-played pane instead of the title; they also share
        // the home style above.
        val usePlayerPane = ui.mainSubView.booleanBinding { it is HomeView || it is PlayerView }
        root.bindClass(backgroundStyle)
        // Visibility and layout management are bound together, so the hidden pane takes no space
        // and exactly one of the title and last-played panes shows.
        titlePane.visibleWhen(usePlayerPane.not())
        titlePane.managedWhen(usePlayerPane.not())

        latestPlayedPane.visibleWhen(usePlayerPane)
        latestPlayedPane.managedWhen(usePlayerPane)
        latestPlayedTaskName.bind(homeController.latestPlayedTaskName, readonly = true)
        // The time row is hidden while no last-played time is set.
        latestPlayedTimePane.visibleWhen(homeController.latestPlayedTime.isNotNull)
        latestPlayedTime.bind(
            homeController.latestPlayedTime.stringBinding {
                it?.let {
                    ""
                } ?: run {
                    ""
                }
            }
        )

        // The type is a single value, so at most one of these three classes is on at once.
        controlButton.toggleClass("btn-hamburger", controlButtonType.booleanBinding { it == ControlButtonType.HAMBURGER })
        controlButton.toggleClass("btn-back", controlButtonType.booleanBinding { it == ControlButtonType.BACK })
        controlButton.toggleClass("btn-close", controlButtonType.booleanBinding { it == ControlButtonType.CLOSE })
        // The three kinds' icons are not in the source: the button reads the word for what it does.
        controlButton.textProperty().bind(controlButtonType.stringBinding {
            when (it) { ControlButtonType.HAMBURGER -> "Menu"; ControlButtonType.BACK -> "Back"; ControlButtonType.CLOSE -> "Close"; null -> "" }
        })

        // The whole handler runs inside the LoadingView's loading block.
        controlButton.actionFx {
            loading {
                // The type is read at click time, not when the binding was built.
                when (controlButtonType.value!!) {
                    ControlButtonType.HAMBURGER -> {
                        // The side pop is wrapped in an fx block and run only if the check below
                        // allows it.
                        val action = {
                            fx {
                                ui.mainSubView.value?.onSidePop()
                            }
                        }
                        // The side menu opens only when showSystemVariableNotSavedPopup returns
                        // false.
                        if (!ui.mainSubView.value?.showSystemVariableNotSavedPopup()!!) {
                            action()
                        }
                    }
                    ControlButtonType.BACK, ControlButtonType.CLOSE -> {
                        // Cleanup for the view being left runs before the navigation choice below.
                        when(ui.mainSubView.value) {
                            is WorkCellManagerCategoryView -> {
                                // Leaving the category view empties opendWCI.
                                robotInfo.opendWCI.clear()
                            }
                            is StatusSoftwareRecoveryRobotView -> {
                                // With the servo off, a MANUAL safety mode ENTER is sent; with it
                                // on, an INTERLOCK_RESET safety release is sent instead.
                                if(!robotInfo.isServoOn.value) {
                                    io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                                } else {
                                    io.engine.client.sendReleaseSafety(SafetyStopType.INTERLOCK_RESET)
                                }
                            }
                        }

                        // Checked in order: remote control first, then the smart pendant. In
                        // either of these cases the sub view is not popped here; only the final
                        // branch pops it.
                        if (flowController.isAliveRemoteControl.value) {
                            robotInfo.remoteControlViewEnabled.on()
                        }
                        else if (robotInfo.isAliveSmartPendant) {
                            robotInfo.processButtonViewEnabled.on()
                        }
                        else {
                            // The Cobosol popup is opened before the sub view is popped
                            if (robotInfo.cobosolViewEnabled.value || robotInfo.isCobosolRunning.value) {
                                find<CobosolSettingView>().openCobosolPopupFromOthers()
                            }
                            ui.popMainSub()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
