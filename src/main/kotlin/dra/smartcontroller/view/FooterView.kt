/*
 * The footer bar of the main screen. It binds each button from the FXML layout to shared
 * controllers for its enabled state, its pressed look, its "active" CSS class and its action.
 * Navigation buttons swap the main sub view through ui.replaceMainSub, and most of them first pass
 * through checkUiExistConfirm so that an unsaved-system-variable popup can stop the switch.
 * Enablement combines ButtonController flags, PermissionBtnController flags and whether a popup is
 * currently shown. Shutdown goes either to the controller's interface board through the engine
 * client or to exiting the JavaFX application and the JVM.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.MasteringInfoType
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.jog.JogPopup
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent
import javafx.scene.input.TouchEvent
import javafx.beans.property.SimpleBooleanProperty
import kotlinx.coroutines.runBlocking
import tornadofx.action
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.longpress
import tornadofx.millis
import tornadofx.onChange
import tornadofx.shortpress
import tornadofx.visibleWhen
import kotlin.system.exitProcess

@Suppress("DuplicatedCode")

class FooterView : BaseFragment() {
    //*****************************************************************************************************************//
    //* Main 에 박혀있는 Singleton instance
    //*****************************************************************************************************************//
    internal val ui: UiController by inject()
    private val buttonController: ButtonController by inject()
    /**
     * These members are internal, so handler objects built with this@FooterView in the same module
     * can use them.
     */
    internal val popupView: PopupView by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val ioController: IoController by inject()

    /**
     * Each Button declared with fxid() is looked up in this layout by an fx:id equal to its
     * property name.
     */
    override val root: Parent by fxml2("/fxml/FooterView.fxml")

    //*****************************************************************************************************************//
    //* Main Screen Buttons
    //*****************************************************************************************************************//
    val home: Button by fxid()
    private val workcellManager: Button by fxid()
    private val taskBuilder: Button by fxid()
    private val taskWriter: Button by fxid()
    val status: Button by fxid()

    //*****************************************************************************************************************//
    //* Task Execution Buttons
    private val jog: Button by fxid()

    //*****************************************************************************************************************//
    //* Setting Buttons
    private val setting: Button by fxid()

    //*****************************************************************************************************************//
    //* Power Buttons
    val power: Button by fxid()

    //*****************************************************************************************************************//
    //* Debug Buttons (For testing purpose only)
    private val standBy: Button by fxid()
    private val mastering: Button by fxid()
    private val devNewal: Button by fxid()
    private val fxViewDrl: Button by fxid()
    private val ervsTest: Button by fxid()
    private val fxWizard: Button by fxid()


    //*****************************************************************************************************************//
    //* Debugging Flag
    //*****************************************************************************************************************//
    private val permissionButtonController : PermissionBtnController by inject()

    /**
     * The value is read once from configuration when the view is built, so a later change to
     * SmartController.debugTool does not show or hide the debug buttons.
     */
    private val debugCommandShow = SimpleBooleanProperty(configuration[SmartController.debugTool])

    // Runs the action only when no "system variable not saved" popup had to be shown
    internal fun checkUiExistConfirm(action: () -> Unit) { if (!ui.mainSubView.value?.showSystemVariableNotSavedPopup()!!) action() }

    /**
     * Platform.exit stops the JavaFX toolkit, and exitProcess(0) then ends the JVM even if other
     * threads are still alive. Code after a call to this function never runs.
     */
    internal fun shutdownProgram() {
        Platform.exit()
        exitProcess(0)
    }

    /**
     * runBlocking holds the calling thread until sendPowerControl finishes. When the engine client
     * is not connected, nothing can be sent, so the program exits instead.
     */
    private fun powerOffController() { runBlocking { if (ioController.engine.client.isConnected) ioController.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
                                                     else shutdownProgram() } }

    /**
     * With the default arguments, a Linux host asks the interface board to power off and any other
     * OS exits the program. A call that reaches shutdownProgram ends the process, so no later step
     * in this function runs after it.
     */
    fun remotePowerOffEachOS(forceLnx: Boolean = false, forceWin: Boolean = false, self: Boolean = true) {
        // When both flags are set, the board is told to power off first and then the process
        // exits. If the client is disconnected, powerOffController itself already exits.
        if (forceLnx && forceWin) {
            powerOffController()
            shutdownProgram()
        }

        if (forceLnx)
            powerOffController()
        if (forceWin)
            shutdownProgram()

        // The else belongs to the inner if, so with self = false this line does nothing on any OS.
        if (self) if (Furcation.isLinux()) powerOffController()
                  else shutdownProgram()
    }

    init {
        // change is called before any of the bindings below read the enable properties of
        // permissionButtonController.
        permissionButtonController.change(PermissionStatus)

        //*************************************************************************************************************//
        //* Main Screen Buttons
        //*************************************************************************************************************//
        home.apply {
            // Home checks only its own flag and whether a popup is shown; permissions do not
            // affect it.
            enableWhen(buttonController.enableHome.and(ui.isPopupView.not()))
            touchArm()
            actionFx { ui.replaceMainSub(MainView.genHomeView()) }
            // Home is marked active exactly when none of the predicates used by workcellManager,
            // taskBuilder, taskWriter and status holds for the current head class.
            toggleClass("active", booleanBinding(ui.mainSubViewHeadClass) {
                !(FooterView2Predicate3(this) || FooterView3Predicate3(this) || FooterView4Predicate3(this) || FooterView5Predicate2(this))
            })
        }

        workcellManager.apply {
            enableWhen(
                booleanBinding(buttonController.enableWCM, permissionButtonController.enableWCM, ui.isPopupView) {
                    // The binding is recomputed whenever any of its three dependencies changes.
                    // Example: enableWCM = true and no popup but a permission of false gives
                    // false, so all three conditions must agree.
                    if (buttonController.enableWCM.value && !ui.isPopupView.value) permissionButtonController.enableWCM.value
                    else false
                })
            touchArm()
            actionFx {
                // The workcell handler runs only when checkUiExistConfirm did not have to show the
                // unsaved popup.
                checkUiExistConfirm(FooterViewWorkcellHandler(this@FooterView))
            }
            toggleClass("active", booleanBinding(ui.mainSubViewHeadClass) {
                FooterView2Predicate3(this)
            })
        }

        taskBuilder.apply {
            enableWhen(
                booleanBinding(buttonController.enableTB, permissionButtonController.enableTB, ui.isPopupView) {
                    // This uses the same rule as workcellManager: the button flag is on, no popup
                    // is shown and the permission is granted.
                    if (buttonController.enableTB.value && !ui.isPopupView.value) permissionButtonController.enableTB.value
                    else false
                })
            touchArm()
            actionFx { onTaskBuilderAction(it) }
            toggleClass("active", booleanBinding(ui.mainSubViewHeadClass) {
                FooterView3Predicate3(this)
            })
        }

        taskWriter.apply {
            enableWhen(booleanBinding(buttonController.enableTW, permissionButtonController.enableTW, ui.isPopupView) {
                // The nested form reduces to enableTW && permission && no popup, which is the same
                // test as taskBuilder.
                if (buttonController.enableTW.value) {
                    if (permissionButtonController.enableTW.value && !ui.isPopupView.value)
                        true
                    else false
                } else false

            })
            touchArm()
            actionFx { onTaskWriterAction(it) }
            toggleClass("active", booleanBinding(ui.mainSubViewHeadClass) {
                FooterView4Predicate3(this)
            })
        }

        status.apply {
            // Status ignores both permissions and popup state.
            enableWhen(buttonController.enableStatus)
            touchArm()
            actionFx { onStatusAction(it) }
            toggleClass("active", booleanBinding(ui.mainSubViewHeadClass) {
                FooterView5Predicate2(this)
            })
        }

        //*************************************************************************************************************//
        //* Task Execution Buttons
        //*************************************************************************************************************//
        buttonController.enableJog.onChange {
            // The listener receives the new value. The JogPopup is closed only when jog becomes
            // disabled.
            if (it) return@onChange // Don't auto-hide JogPopup window which is brought by JOG button

            // While the robot is OPERATING, the popup stays open even after jog is disabled.
            if (robotInfo.robotStatus.value == RobotState.OPERATING) {
                // if Task operation is running, don't auto-hide JogPopup window
            } else {
                find<JogPopup>()
                    .apply {
                        // JogPopup.isShowing is read on the class itself rather than on the found
                        // instance, and hideJog is called only if it reports true.
                        if (JogPopup.isShowing.value)
                            hideJog()
                    }
            }
        }

        // Jog handles its pressed look with its own touch filters instead of touchArm.
        jog.apply {
            enableWhen(buttonController.enableJog)
            // Arm the button on touch so it shows as pressed
            addEventFilter(TouchEvent.ANY) {
                if (it.eventType == TouchEvent.TOUCH_PRESSED) arm()
                else if (it.eventType == TouchEvent.TOUCH_RELEASED) disarm()
            }
            // Ignore mouse events synthesized from touches
            addEventFilter(MouseEvent.ANY) { if (it.isSynthesized) it.consume() }
            // A short press or a hold of 400 ms or more switches the sub view to jog.
            shortpress { onJogAction(it) }
            longpress(400.millis) { onJogAction(it) }

            // Unlike the predicate-based buttons, jog is active only for an exact class match with
            // JogView.
            toggleClass("active", ui.mainSubViewHeadClass.isEqualTo(JogView::class))
        }

        //*************************************************************************************************************//
        //* Setting Button
        //*************************************************************************************************************//
        setting.apply {
            enableWhen(buttonController.enableSetting)
            touchArm()
            actionFx {
                checkUiExistConfirm {
                    // The setup view is built and shown inside fx only after the unsaved-variable
                    // check lets the action through.
                    fx { ui.replaceMainSub(MainView.genSetupView()) }
                }
            }

            toggleClass("active", ui.mainSubViewHeadClass.isEqualTo(SetupView::class))
        }

        //*************************************************************************************************************//
        //* Power Buttons
        //*************************************************************************************************************//
        power.apply {
            // Power has no short-press handler, so a tap does nothing. Only a hold of 400 ms or
            // more reaches the power-off path.
            enableWhen(buttonController.enablePower)
            // Arm the button on touch so it shows as pressed
            addEventFilter(TouchEvent.ANY) {
                if (it.eventType == TouchEvent.TOUCH_PRESSED) arm()
                else if (it.eventType == TouchEvent.TOUCH_RELEASED) disarm()
            }
            longpress(400.millis) {
                // A new FooterViewPowerOffHandler is built on each qualifying hold and called with
                // the event, still behind the unsaved-variable check.
                checkUiExistConfirm { FooterViewPowerOffHandler(this@FooterView)(it) }
            }
        }

        //*************************************************************************************************************//
        //* Debugging (For Development purpose)
        //*************************************************************************************************************//
        standBy.apply {
            // visibleWhen binds only visibility. The button stays in the layout and keeps its
            // action.
            visibleWhen(debugCommandShow)
            action {
                // The values are written straight into the shared RobotInfoController properties,
                // so every binding on robotStatus and safetyMode sees READY and MANUAL.
                robotInfo.robotStatus.value = RobotState.READY
                robotInfo.safetyMode.value = SafetyModeType.MANUAL
            }
        }

        mastering.apply {
            visibleWhen(debugCommandShow)
            action {
                robotInfo.robotMasteringInfoType.apply {
                    // Setting null first ensures that listeners see a change. An ObjectProperty
                    // fires only when its value differs, so if the value were already COMPLETE,
                    // assigning COMPLETE alone would notify nobody.
                    value = null
                    value = MasteringInfoType.COMPLETE
                }
            }
        }

        fxViewDrl.apply {
            visibleWhen(debugCommandShow)
            // The same handler instance, bound to this view, serves every press.
            actionFx(FooterViewTaskRunHandler(this@FooterView))
        }

        ervsTest.apply {
            visibleWhen(debugCommandShow)
            // A fresh FooterView13Handler is created for each press.
            actionFx { FooterView13Handler().handle(it) }
        }

        devNewal.apply {
            visibleWhen(debugCommandShow)
            // FooterView14Handler is passed to plain action, like standBy and mastering, rather
            // than to actionFx.
            action(FooterView14Handler)
        }

        fxWizard.apply {
            visibleWhen(debugCommandShow)
            actionFx(FooterViewWizardHandler(this@FooterView))
        }
    }
}
