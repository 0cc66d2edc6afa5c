/*
 * Edits a Mount's lean and rotation, shown as two decimal text values, and can run an automatic
 * measurement on the robot to fill them in. onDock wires the step buttons, labels and three
 * robot-info listeners, and binds newItem so that any change to either value yields a copied
 * Mount. A click on the auto-measure button moves the safety mode from MEASURING ENTER to RUNNING,
 * then calls the robot and waits. The listeners and measureComplete share autoMeasureProperty, and
 * any of them can end the run by sending MEASURING COMPLETE and then MANUAL ENTER. onUndock must
 * remove the same listener instances that onDock added.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.drcf.client.packet.MountingRes
import dra.drcf.client.packet.RobotFigureAuto
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.fx.fx
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.event.ActionEvent
import javafx.event.EventHandler
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ProgressIndicator
import javafx.scene.input.MouseEvent
import org.funktionale.either.Disjunction
import org.funktionale.either.Either
import tornadofx.get
import tornadofx.hide
import tornadofx.nonNullObjectBinding
import tornadofx.show

class MountEditView : BaseWorkcellItemWithSimulatorEditView<Mount>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/mountEditView.fxml")
    override val simulatorPane: Parent by fxid()
    /**
     * True from the start of an auto-measure click until measureComplete or a stop listener clears
     * it; the listeners only send exit commands while it is set.
     */
    private val autoMeasureProperty = SimpleBooleanProperty(false)
    /**
     * Found by lookup in onDock rather than injected, so it is unset before the first dock.
     */
    lateinit var autoMeasure: Button
    val robotInfo: RobotInfoController by inject()
    val io:IoController by inject()
    val loading: ProgressIndicator by fxid()
    val popupView: PopupView by inject()
    private val y: SimpleStringProperty = SimpleStringProperty("")
    private val z: SimpleStringProperty = SimpleStringProperty("")
    /**
     * Stored as fields so onUndock can remove the same instances that onDock added.
     */
    private val robotStateListener = RobotStateListener()
    private val mountingResListener = MountingResListener()
    private val systemLogListener = SystemLogListener()
    override fun onDock() {
        super.onDock()
        // Done on every dock, so the handler is replaced, not stacked, when the view is docked
        // again.
        autoMeasure = root.lookup("#bt_auto_measuring") as Button
        autoMeasure.onMouseClicked = AutoMeasureClickHandler()
        // Seeded from the stored item before the bindings below, so the labels and the first built
        // Mount start from saved values.
        y.value = "${parameter.item.lean}"
        z.value = "${parameter.item.rotation}"
        (root.lookup("#fxY") as Label).textProperty().bind(y)
        (root.lookup("#fxZ") as Label).textProperty().bind(z)
        // Each button id maps to a handler that adds a fixed step to y or z; an id missing from
        // the FXML makes the cast fail here.
        mapOf("#fxYMinus10" to DecreaseYBy10(), "#fxYMinus5" to DecreaseYBy5(), "#fxYMinus1" to DecreaseYBy1(),
                "#fxYPlus1" to IncreaseYBy1(), "#fxYPlus5" to IncreaseYBy5(), "#fxYPlus10" to IncreaseYBy10(),
                "#fxZMinus10" to DecreaseZBy10(), "#fxZMinus5" to DecreaseZBy5(), "#fxZMinus1" to DecreaseZBy1(),
                "#fxZPlus1" to IncreaseZBy1(), "#fxZPlus5" to IncreaseZBy5(), "#fxZPlus10" to IncreaseZBy10())
                .forEach { (id, step) -> (root.lookup(id) as Button).setOnAction(step) }
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.mountingRes.addListener(mountingResListener)
        robotInfo.alarmLog.addListener(systemLogListener)
        // y and z are the dependencies, so a change to either invalidates the binding and
        // DockBinding builds the new Mount.
        newItem.bind(nonNullObjectBinding(y, z, op = dockOnBinding()!!))
    }

    fun getSmartControllerItemClass(): Class<Mount> = Mount::class.java
    /**
     * Always returns a new DockBinding, which the !! in onDock depends on.
     */
    fun dockOnBinding(): ((SimpleStringProperty) -> Disjunction<Nothing, Mount>?)? = DockBinding()

    override fun onUndock() {
        super.onUndock()
        // Without these removals the listeners would keep acting on this view's buttons and
        // spinner after it is closed.
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.mountingRes.removeListener(mountingResListener)
        robotInfo.alarmLog.removeListener(systemLogListener)
    }

    private object ReadyOrOperatingState : (SimpleObjectProperty<RobotState>) -> Boolean {
        override fun invoke(robotStatusProperty: SimpleObjectProperty<RobotState>) :Boolean {
            val robotStatus = robotStatusProperty.value
            // Uses non-short-circuit or, so both comparisons are evaluated; true only for READY or
            // OPERATING.
            return (robotStatus == RobotState.READY) or (robotStatus == RobotState.OPERATING)
        }
    }

    inner class DecreaseYBy10 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            // Each handler writes back through calcValue, so a step of -10.0 from "20.0" gives
            // "10.0" and re-triggers the newItem binding.
            y.value = calcValue(y.value, "-10.0")
        }
    }

    inner class DecreaseYBy5 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            y.value = calcValue(y.value, "-5.0")
        }
    }

    inner class DecreaseYBy1 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            y.value = calcValue(y.value, "-1.0")
        }
    }

    inner class IncreaseYBy1 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            y.value = calcValue(y.value, "1.0")
        }
    }

    inner class IncreaseYBy5 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            y.value = calcValue(y.value, "5.0")
        }
    }

    inner class IncreaseYBy10 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            y.value = calcValue(y.value, "10.0")
        }
    }

    inner class DecreaseZBy10 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            z.value = calcValue(z.value, "-10.0")
        }
    }

    inner class DecreaseZBy5 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            z.value = calcValue(z.value, "-5.0")
        }
    }

    inner class DecreaseZBy1 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            z.value = calcValue(z.value, "-1.0")
        }
    }

    inner class IncreaseZBy1 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            z.value = calcValue(z.value, "1.0")
        }
    }

    inner class IncreaseZBy5 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            z.value = calcValue(z.value, "5.0")
        }
    }

    inner class IncreaseZBy10 : (ActionEvent) -> Unit {
        override fun invoke(actionEvent: ActionEvent) {
            z.value = calcValue(z.value, "10.0")
        }
    }

    inner class DockBinding : (SimpleStringProperty) -> Disjunction<Nothing, Mount> {
        override fun invoke(errorMessage: SimpleStringProperty): Disjunction<Nothing, Mount> {
            // Zones are hidden at once, but the redraw runs later inside fx, so the simulator
            // catches up after this call returns.
            WorkCellSimulator.hideAllZones()
            fx {
                simulateZone()
                find<WorkCellSimulatorView>().redrawZone()
            }

            // Marks the workspace as changed on every recompute, including one caused by a
            // measured result rather than a button.
            workspaceController.isChange.set(true)
            val item = parameter.item
            return Disjunction.right(item.copy(
                    lean = y.value.toDouble(),
                    rotation = z.value.toDouble()
            ))
        }
    }
    inner class SystemLogListener : ChangeListener<SystemLog> {
        override fun changed(observable: ObservableValue<out SystemLog>, oldValue: SystemLog?, newValue: SystemLog?) {
            newValue?.let {
                // Log 1019 counts as a fault only when the robot is not OPERATING; every other log
                // number is ignored.
                val result = when (it.logNo) {
                    1019 -> robotInfo.robotStatus.value == RobotState.OPERATING
                    else -> true
                }

                if (result.not()) {
                    if(autoMeasureProperty.value) {
                        // The exit commands and the label reset run in fx, while the spinner is
                        // hidden at once on the calling thread.
                        fx {
                            logger.info(Tag.PACKET.Send, "Stop Automeasure by error message")
                            val client = io.engine.client
                            val resMeasuringComplete = client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.COMPLETE)
                            client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                            autoMeasureProperty.value = false
                            autoMeasure.text = messages["W_TP_00068_01"]
                        }
                        loading.hide()
                    }
                }
            }
        }
    }

    inner class RobotStateListener : ChangeListener<RobotState> {
        override fun changed(observable: ObservableValue<out RobotState>?, oldValue: RobotState?, newValue: RobotState?) {
            // Any of these five stop or off states ends a running measurement the same way the
            // alarm path does.
            if (newValue == RobotState.EMERGENCY_STOP
                    || newValue == RobotState.SAFETY_STOP
                    || newValue == RobotState.SAFETY_STOP_CRITICAL
                    || newValue == RobotState.SAFE_OFF_CRITICAL
                    || newValue == RobotState.SAFE_OFF) {
                if (autoMeasureProperty.value) {
                    fx {
                        logger.info(Tag.SYSTEM.Info, "autoMeasure stop Process robotState: $newValue")
                        val client = io.engine.client
                        client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.COMPLETE)
                        client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                        autoMeasureProperty.value = false
                        autoMeasure.text = messages["W_TP_00068_01"]
                    }
                }
                // Hidden for any of these states, even when no measurement was running.
                loading.hide()
            }
        }
    }

    inner class AutoMeasureClickHandler : EventHandler<MouseEvent> {

        override fun handle(mouseEvent: MouseEvent) {
            fx {
                // A click while already in MEASURING is treated as a stop request, not a new run.
                if (robotInfo.safetyModeInfo.value == SafetyModeType.MEASURING) {
                    stopAutoMeasure()
                    autoMeasure.text = messages["W_TP_00068_01"]
                } else {
                    // The flag is set before any command, so a stop state or alarm arriving during
                    // the calls below can clear it.
                    autoMeasureProperty.value = true
                    loading.show()
                    autoMeasure.text = messages["W_TP_00801_02"]
                    val client = io.engine.client
                    val resMeasuringEnter = client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.ENTER)
                    // Each step needs the previous one to return true; if ENTER or RUNNING fails,
                    // control falls through to the cleanup at the end.
                    if (resMeasuringEnter) {
                        val resMeasuringRunning = client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.RUNNING)
                        if (resMeasuringRunning) {
                            //Call Mount Auto Measuring
                            val timeout = configuration[SmartController.autoMeasurerTimeoutMilliseconds].toLong()
                            val callMountInfo = client.call(RobotFigureAuto, MountingRes::class, timeout)
                            // If the servo went off or a listener cleared the flag during the
                            // wait, the result is neither reported nor followed by a complete
                            // here.
                            if (robotInfo.isServoOn.value && autoMeasureProperty.value) {
                                when (callMountInfo) {
                                    is Either.Left -> {
                                        measureComplete()
                                        // Left means the call failed or timed out, so the user
                                        // sees an error after the mode is restored.
                                        popupView.errorMessage(template["MSG_WORKCELL_VAL_052"])
                                    }
                                    is Either.Right -> {
                                        measureComplete()
                                    }
                                }
                            }
                        }
                    }
                    // Reached on every start path, so after a success or failure above
                    // measureComplete runs a second time; its MEASURING check decides whether
                    // anything is sent again.
                    measureComplete()
                    autoMeasure.text = messages["W_TP_00068_01"]
                }
            }
        }
    }

    inner class MountingResListener : ChangeListener<MountingRes> {
        override fun changed(observable: ObservableValue<out MountingRes?>?, oldValue: MountingRes?, newValue: MountingRes?) {
            newValue?.let { mountingRes ->
                logger.info(Tag.UI.ScreenUpdate, "mountingResListener Process tilt : ${mountingRes.tilt}, rotate : ${mountingRes.rotate}")
                // A result of 0 tilt and 0 rotate does not overwrite the fields or raise a popup.
                // Any non-zero value replaces both, which rebuilds newItem through the binding.
                if (mountingRes.tilt != 0.0f || mountingRes.rotate != 0.0f) {
                    y.value = mountingRes.tilt.toString()
                    z.value = mountingRes.rotate.toString()
                    fx {
                        popupView.infoMessage(template["MSG_WORKCELL_VAL_124"])
                    }
                }
                // The simulator axis is set even for an all-zero result.
                WorkCellSimulator.setRotateAxis(mountingRes.tilt.toDouble(), mountingRes.rotate.toDouble())
            }
        }
    }

    /** Adds the step [delta] to the field's [value]; both are decimal text, e.g. ("20.0", "-5.0") gives "15.0". */
    private fun calcValue(value: String, delta: String): String = (value.toBigDecimal() + delta.toBigDecimal()).toString()

    /** Requests a slow safety stop, then tells the user. The flag and the spinner are left to measureComplete. */
    internal suspend fun stopAutoMeasure() {
        // Asks the robot to slow to a stop; the mode commands and flag clearing are left to the
        // click path and listeners.
        io.engine.client.sendSafetyMoveStopSlow()
        popupView.infoMessage(template["MSG_WORKCELL_VAL_125"])
    }

    /**
     * Leaves MEASURING mode (COMPLETE, then MANUAL) only if the robot is not recovering, is still in
     * MEASURING and this view is docked. The spinner is hidden and the flag cleared in every case.
     */
    internal suspend fun measureComplete() {
        // The RECOVERY and docked checks stop mode commands from being sent while the robot
        // recovers or after the view has closed.
        if (robotInfo.robotStatus.value != RobotState.RECOVERY && robotInfo.safetyModeInfo.value == SafetyModeType.MEASURING && isDocked) {
            io.engine.client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.COMPLETE)
            io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
        }
        // Runs whether or not the mode commands were sent, so a second call still leaves the
        // spinner hidden and the flag false.
        loading.hide()
        autoMeasureProperty.value = false
    }
}
