package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController.DeviceIoVo
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.engine.repository.SafetyRepository
import dra.extenstion.containsOr
import dra.furcation.Furcation
import dra.fx.fx
import dra.fx.view.BaseView
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.setup.LogModel
import dra.smartcontroller.view.setup.RemoteController
import dra.smartcontroller.view.status.ModbusTestView
import dra.smartcontroller.view.status.StatusController
import dra.smartcontroller.view.status.monitoring.views.SlaveMonitoringView
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TableCell
import javafx.scene.layout.AnchorPane
import javafx.scene.shape.Circle
import javafx.scene.text.FontWeight
import java.util.Locale
import tornadofx.get
import tornadofx.style

class RemoteTaskPopup : BaseView() {

    /**
     * The 16 digital input and output lists are indexed directly, so robotInfo must report at most
     * 16 of each. Flange entries beyond the 6 widgets are skipped by the size checks.
     */
    internal fun updateInputOutput() {
        val digitalOutputUIs = listOf(digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4, digitalOutput5, digitalOutput6, digitalOutput7, digitalOutput8, digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12, digitalOutput13, digitalOutput14, digitalOutput15, digitalOutput16)
        val digitalInputUIs = listOf(digitalInput1, digitalInput2, digitalInput3, digitalInput4, digitalInput5, digitalInput6, digitalInput7, digitalInput8, digitalInput9, digitalInput10, digitalInput11, digitalInput12, digitalInput13, digitalInput14, digitalInput15, digitalInput16)
        val flangeOutputUIs = listOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4, flangeOutput5, flangeOutput6)
        val flangeInputUIs = listOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4, flangeInput5, flangeInput6)

        robotInfo.digitalInputs.forEachIndexed { index, booleanProperty ->
            val ui = digitalInputUIs[index]
            if (booleanProperty.value) {
                // setAll replaces every style class, so the on/off state never stacks with a
                // previous one.
                ui.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                ui.styleClass.setAll("btn-markA", "off", "size-2")
            }
        }

        robotInfo.flangeInputs.forEachIndexed { index, booleanProperty ->
            if(booleanProperty.value) {
                if (flangeInputUIs.size > index) {
                    flangeInputUIs[index].styleClass.setAll("btn-markA", "on2", "size-2")
                }
            } else {
                if (flangeInputUIs.size > index) {
                    flangeInputUIs[index].styleClass.setAll("btn-markA", "off", "size-2")
                }
            }
        }

        robotInfo.digitalOutputs.forEachIndexed { index, booleanProperty ->
            val ui = digitalOutputUIs[index]
            if (booleanProperty.value) {
                ui.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                ui.styleClass.setAll("btn-markA", "off", "size-2")
            }
        }

        robotInfo.flangeOutputs.forEachIndexed { index, booleanProperty ->
            if(booleanProperty.value) {
                if (flangeOutputUIs.size > index) {
                    flangeOutputUIs[index].styleClass.setAll("btn-markA", "on2", "size-2")
                }
            } else {
                if (flangeOutputUIs.size > index) {
                    flangeOutputUIs[index].styleClass.setAll("btn-markA", "off", "size-2")
                }
            }
        }
    }

    private fun changeCloseBtnStatus() {
        // A null running flag does nothing. The log tab is refreshed only once the remote task is
        // no longer running.
        RemoteTaskRunner.isRunning.value?.let {
            if (!it) {
                updateLogTab()
            }
        }
    }

    private fun openMessage(record: SystemLogRecord) {
        var msg = record.mesasge
        when (record.categoryNo) {
            // Only categories 1 and 2 with a log number in infoMsgSupportedParam get parameter
            // substitution. Every other record shows its message as stored.
            2, 1 -> {
                if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                    // replace swaps every "{0}" for param1, not just the first.
                    msg = if (msg.contains("{0}")) {
                        msg.replace("{0}", record.param1)
                    } else {
                        record.mesasge
                    }
                }
            }
        }

        fx {
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].uppercase(Locale.getDefault())} ${record.logNo})",
                msg,
                true,
                record.categoryNo,
                record.levelNo,
                record.logNo,
                modal = true
            )
        }
    }

    // level style
    internal fun TableCell<LogModel, *>.levelStyle() {
        style {
            // Empty cells get no bold weight, so reused blank rows stay plain.
            if (!this@levelStyle.isEmpty) {
                fontWeight = FontWeight.BOLD
            }
        }
    }

    // base property
    private val btnForcedWithdraw: Button by delegate()
    internal val checkedCircle: Circle by single()
    private val checkedLabel: Label by delegate()
    internal val ioController: IoController by robotSingle()
    internal val taskController: RemoteController by robotSingle()
    internal val statusController: StatusController by robotSingle()
    internal val flowController: FlowController by robotSingle()
    internal val tabVariable: Tab by delegate()
    private val tabVariableView: AnchorPane by delegate()
    internal val tabModbusTest: Tab by delegate()
    internal val tabModbusTestView: AnchorPane by delegate()
    internal val tabSlaveMonitoring: Tab by delegate()
    internal val tabSlaveMonitoringView: AnchorPane by delegate()

    /**
     * These start empty and are sent unchanged by sendRemoteControlSetting unless set first.
     */
    var controlInput = listOf<Byte>()
    var controlOutput = listOf<Byte>()

    // sub views and safety config
    protected val modbusTestView: ModbusTestView = tabModbusTestView.addView<ModbusTestView>() {
    }
    protected val slaveMonitoringView: SlaveMonitoringView = tabSlaveMonitoringView.addView<SlaveMonitoringView>() {
    }
    val repository: SafetyRepository = SafetyRepository()
    /**
     * The safety config is loaded once, when the view is constructed.
     */
    val record: SafetyIoConfig = {
        repository.getSafetyConfig()
    }()

    // listener
    private val currentTimeListener = ChangeListener<Long> { _, _, new -> this.changeCloseBtnStatus() }
    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, _ -> this.changeCloseBtnStatus() }
    private val robotStateListener = ChangeListener<RobotState> { _, _, _ -> this.changeCloseBtnStatus() }
    private val robotInputOutputListner: ChangeListener<DeviceIoVo> =
        ChangeListener { _, _, _ ->
            updateInputOutput()
        }
    private val safetyStateListener = ChangeListener<SafetyStateMode> { _, _, _ -> this.changeCloseBtnStatus() }
    private val remoteControlEnabledListener = ChangeListener<Boolean> { _, _, _ -> this.changeCloseBtnStatus() }
    private val remoteControlSignalResultValueListener = ChangeListener<String> { _, _, _ -> this.changeCloseBtnStatus() }
    private val remoteControlPowerOffListener = ChangeListener<String> { _, _, _ -> this.changeCloseBtnStatus() }

    private fun addListeners() {
        robotInfo.currentTime.addListener(currentTimeListener)
        robotInfo.safetyModeInfo.addListener(safetyModeListener)
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.robotSafetyState.addListener(safetyStateListener)
        robotInfo.remoteControlEnabled.addListener(remoteControlEnabledListener)
        robotInfo.remoteControlSignalResultValue.addListener(remoteControlSignalResultValueListener)
        robotInfo.remoteControlPowerOff.addListener(remoteControlPowerOffListener)
        robotInfo.deviceIo.addListener(robotInputOutputListner)
    }

    internal fun removeListeners() {
        robotInfo.currentTime.removeListener(currentTimeListener)
        robotInfo.safetyModeInfo.removeListener(safetyModeListener)
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.robotSafetyState.removeListener(safetyStateListener)
        robotInfo.remoteControlEnabled.removeListener(remoteControlEnabledListener)
        robotInfo.remoteControlSignalResultValue.removeListener(remoteControlSignalResultValueListener)
        robotInfo.remoteControlPowerOff.removeListener(remoteControlPowerOffListener)
        robotInfo.deviceIo.removeListener(robotInputOutputListner)
    }

    private fun canSendSafetyPacket(): Boolean {
        // READY qualifies only in MANUAL mode. SAFE_OFF and SAFE_OFF_CRITICAL qualify in any mode.
        return ((robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL)
                || robotInfo.robotStatus.value == RobotState.SAFE_OFF
                || robotInfo.robotStatus.value == RobotState.SAFE_OFF_CRITICAL)
    }

    /**
     * Returns false without sending when canSendSafetyPacket fails.
     */
    suspend fun setSafetyMode(): Boolean {
        if (canSendSafetyPacket() == false)
            return false

        // Past the gate, a READY robot is always in MANUAL, so it always gets the AUTO request. A
        // SAFE_OFF robot already in AUTO sends nothing.
        if (containsOr(robotInfo.robotStatus.value, RobotState.READY, RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL) && robotInfo.safetyModeInfo.value != SafetyModeType.AUTO) {
            ioController.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
        }
        // True means the state allowed the request, not that a packet was sent.
        return true
    }

    /**
     * Uses the same gate as setSafetyMode, then enables remote control with the current
     * controlInput and controlOutput.
     */
    suspend fun sendRemoteControlSetting(): Boolean {
        if (canSendSafetyPacket() == false)
            return false
        ioController.engine.client.sendRemoteControlSetting(true, controlInput, controlOutput)
        return true
    }
}
