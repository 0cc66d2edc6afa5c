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
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TableCell
import javafx.scene.layout.AnchorPane
import javafx.scene.paint.Color
import javafx.scene.shape.Circle
import tornadofx.get
import tornadofx.style

class NewRemoteTaskPopup : BaseView() {

    private val btnForcedWithdraw: Button by inside(this).button("btnForcedWithdraw")

    internal val checkedCircle: Circle by inside(this).circle("Checked")
    private val checkedLabel: Label by inside(this).label("lbChecked")

    internal val ioController: IoController by inside(this).controller<IoController>()
    internal val taskController: RemoteController by inside(this).controller<RemoteController>()
    internal val statusController: StatusController by inside(this).controller<StatusController>()
    internal val flowController: FlowController by inside(this).controller<FlowController>()

    var controlInput: List<Byte> = listOf()
    var controlOutput: List<Byte> = listOf()

    internal val tabVariable: Tab by inside(this).tab("#tabVariable")
    private val tabVariableView: AnchorPane by inside(this).anchorpane("#tpVariable")

    internal val tabModbusTest: Tab by inside(this).tab("#tabModbusTest")
    internal val tabModbusTestView: AnchorPane by inside(this).anchorpane("#tpModbusTest")

    internal val tabSlaveMonitoring: Tab by inside(this).tab("#tabSlaveMonitoring")
    internal val tabSlaveMonitoringView: AnchorPane by inside(this).anchorpane("#tpSlaveMonitoring")

    protected val modbusTestView: ModbusTestView = find()
    protected val slaveMonitoringView: SlaveMonitoringView = find()

    val repository: SafetyRepository = SafetyRepository()
    val record: SafetyIoConfig = SafetyIoConfig()

    internal val setDone = SimpleBooleanProperty(false)

    private val currentTimeListener = ChangeListener<Long> { _, _, _ ->
        changeCloseBtnStatus()
    }

    private fun changeCloseBtnStatus() {
        // Runs on every currentTime change. A null running value skips the refresh, and the log
        // tab refreshes only while the runner is not running.
        RemoteTaskRunner.isRunning().value?.let {
            if (!it) {
                updateLogTab()
            }
        }
    }

    private val robotInputOutputListner = ChangeListener<DeviceIoVo> { _, _, _ ->

    }

    private val safetyModeListener = ChangeListener<SafetyModeType> { _, _, _ ->
        Platform.runLater {
        }
    }

    private val robotStateListener = ChangeListener<RobotState> { _, _, _ ->
        Platform.runLater {
            // This reads the property's current value rather than the listener's new value, so the
            // latest state wins when several updates queue up.
            if (getRobotInfo().robotStatus.value == RobotState.SAFE_OFF_CRITICAL) {
                // The forced-withdraw button is shown only in SAFE_OFF_CRITICAL and hidden in
                // every other state.
                btnForcedWithdraw.visibleProperty().value = true
            } else {
                btnForcedWithdraw.visibleProperty().value = false
            }
        }
    }

    private val safetyStateListener = ChangeListener<SafetyStateMode> { _, _, _ ->
        Platform.runLater {
        }
    }

    private val remoteControlEnabledListener = ChangeListener<Boolean> { _, _, _ ->
    }

    private val remoteControlSignalResultValueListener = ChangeListener<String> { _, _, _ ->
    }

    private val remoteControlPowerOffListener = ChangeListener<String> { _, _, _ ->
    }

    /**
     * Each listener is a stored instance, so removeListeners can detach exactly these objects. The
     * two methods must stay paired, or listeners keep firing after the view is gone.
     */
    internal fun addListeners() {
        getRobotInfo().currentTime.addListener(currentTimeListener)
        getRobotInfo().safetyModeInfo.addListener(safetyModeListener)
        getRobotInfo().robotStatus.addListener(robotStateListener)
        getRobotInfo().robotSafetyState.addListener(safetyStateListener)
        getRobotInfo().remoteControlEnabled.addListener(remoteControlEnabledListener)
        getRobotInfo().remoteControlSignalResultValue.addListener(remoteControlSignalResultValueListener)
        getRobotInfo().remoteControlPowerOff.addListener(remoteControlPowerOffListener)
        getRobotInfo().deviceIo.addListener(robotInputOutputListner)
    }

    internal fun removeListeners() {
        getRobotInfo().currentTime.removeListener(currentTimeListener)
        getRobotInfo().safetyModeInfo.removeListener(safetyModeListener)
        getRobotInfo().robotStatus.removeListener(robotStateListener)
        getRobotInfo().robotSafetyState.removeListener(safetyStateListener)
        getRobotInfo().remoteControlEnabled.removeListener(remoteControlEnabledListener)
        getRobotInfo().remoteControlSignalResultValue.removeListener(remoteControlSignalResultValueListener)
        getRobotInfo().remoteControlPowerOff.removeListener(remoteControlPowerOffListener)
        getRobotInfo().deviceIo.removeListener(robotInputOutputListner)
    }

    private fun canSendSafetyPacket(): Boolean {
        // READY qualifies only while the safety mode is MANUAL. SAFE_OFF and SAFE_OFF_CRITICAL
        // qualify in any mode.
        return when {
            getRobotInfo().robotStatus.value == RobotState.READY && getRobotInfo().safetyModeInfo.value == SafetyModeType.MANUAL -> true
            getRobotInfo().robotStatus.value == RobotState.SAFE_OFF || getRobotInfo().robotStatus.value == RobotState.SAFE_OFF_CRITICAL -> true
            else -> false
        }
    }

    suspend fun setSafetyMode(): Boolean {
        if(!canSendSafetyPacket()) return false

        // After the guard above, the status is always one of these three states.
        if (getRobotInfo().robotStatus.value.containsOr(RobotState.READY, RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL)) {
            // The AUTO enter packet is sent only when the mode differs. The method still returns
            // true when nothing was sent.
            if (getRobotInfo().safetyModeInfo.value != SafetyModeType.AUTO) { // auto 가 아니면
                ioController.engine.client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.ENTER)
            }
        }

        return true
    }

    suspend fun sendRemoteControlSetting(): Boolean {
        if (!canSendSafetyPacket()) return false

        // Sends whatever controlInput and controlOutput hold at call time, which are empty lists
        // unless assigned earlier.
        ioController.engine.client.sendRemoteControlSetting(true, controlInput, controlOutput)
        return true
    }

    /**
     * Order: safety IO configuration, then the remote-control setting, then the switch to AUTO
     * mode.
     */
    internal suspend fun setRemoteControlMode() {
        if (!canSendSafetyPacket()) return

        // Once setDone is true, the steps are never resent until something resets the property.
        if(setDone.value) return

        val runSafety:Boolean = runSafetyIOConfiguration()
        val remoteSetting:Boolean = sendRemoteControlSetting()
        val safetyMode:Boolean = setSafetyMode()
        // All three steps above always run, even if an earlier one returns false. setDone turns
        // true only when every step succeeded, so a failed attempt is retried on the next call.
        setDone.value = runSafety && remoteSetting && safetyMode
    }

    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge
        // "{0}" is replaced with param1 only for categories 1 and 2 when logNo is in
        // infoMsgSupportedParam. Every other record shows its message unchanged.
        if ((record.categoryNo == 2) || (record.categoryNo == 1)) {
            if (record.logNo in Furcation.infoMsgSupportedParam) {
                message = if ("{0}" in message) {
                    message.replace("{0}", record.param1)
                } else {
                    record.mesasge
                }
            }
        }
        fx {
            getPopupView().logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].toUpperCase()} ${record.logNo})",
                message,
                true,
                record.categoryNo, record.levelNo,
                record.logNo,
                headerResize = true
            )
        }
    }

    internal fun TableCell<LogModel, *>.levelStyle() {
        // inline style derived from the cell's own state
        style {
            // Empty cells get transparent text, so a reused cell never shows text left from a
            // previous row.
            textFill = if (this@levelStyle.isEmpty) Color.TRANSPARENT else Color.BLACK
        }
    }
}
