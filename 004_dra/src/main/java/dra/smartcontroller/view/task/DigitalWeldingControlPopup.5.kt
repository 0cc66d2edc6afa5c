package dra.smartcontroller.view.task

import dra.drcf.client.packet.DigitalWeldingMachineConnectionStatus
import dra.drcf.client.packet.DigitalWeldingMachineStatus
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.styleClass
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle
import kotlinx.coroutines.channels.SendChannel
import java.util.UUID

// Popup fragment that controls a digital welding machine.
class DigitalWeldingControlPopup : BaseFragment() {

    private lateinit var headerStatusView: StatusView
    /**
     * Each flag is true while its increment field is being edited; setEditButtonStatus clears
     * them.
     */
    private lateinit var isVoltageCorrectionIncrementEditing: SimpleBooleanProperty
    private lateinit var isWFSpeedIncrementEditing: SimpleBooleanProperty
    private lateinit var isDynamicCorrectionIncrementEditing: SimpleBooleanProperty
    private lateinit var isMoveSpeedIncrementEditing: SimpleBooleanProperty
    private lateinit var isOffsetYIncrementEditing: SimpleBooleanProperty
    private lateinit var isOffsetZIncrementEditing: SimpleBooleanProperty
    private val circleRobotDataInfo: Circle by fxid()
    private val lblRobotDataInfo: Label by fxid()
    private val circleMachineBereitInfo: Circle by fxid()
    private val lblMachineBereitInfo: Label by fxid()
    private val circleProcessActiveInfo: Circle by fxid()
    private val lblProcessActiveInfo: Label by fxid()
    private val circleCurrentZeroInfo: Circle by fxid()
    private val lblCurrentZeroInfo: Label by fxid()
    private val circleMachineErrorNoInfo: Circle by fxid()
    private val lblMachineErrorNoInfo: Label by fxid()
    private val fxMachineErrorNoInfo: TextField by fxid()
    private val fxHeatInputCalcSymbolInfo: Label by fxid()
    private val fxHeatInputSensingValueInfo: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()

    private val btnStopMonitoringInfo: Button by fxid()
    private val btnPlayMonitoringInfo: Button by fxid()
    private val btnPauseMonitoringInfo: Button by fxid()
    private val btnResumeMonitoringInfo: Button by fxid()
    private val btnCloseInfo: Button by fxid()
    private val btnUpdateInfo: Button by fxid()


    private lateinit var model: DigitalWeldingControlPopupModel
    private lateinit var enablePlay: SimpleBooleanProperty
    private lateinit var enablePause: SimpleBooleanProperty
    private lateinit var enableStop: SimpleBooleanProperty
    private lateinit var enableResume: SimpleBooleanProperty
    private lateinit var weldingStatusListener: ChangeListener<DigitalWeldingMachineStatus>
    private lateinit var weldingMachineConnectionListener: ChangeListener<DigitalWeldingMachineConnectionStatus>
    private lateinit var usedItemsListener: ChangeListener<List<UUID>>
    private lateinit var safetyModeListener: ChangeListener<SafetyModeType>
    private lateinit var programExecStatusListener: ChangeListener<ProgramExecStatus>
    private lateinit var programStopReasonListener: ChangeListener<ProgramStopReason>

    /**
     * Receives false when the popup closes; only this class can replace it.
     */
    lateinit var channel: SendChannel<Boolean>
        private set
    private lateinit var taskRunner: AbstractHomeTaskRunner

    /**
     * Closes without switching the robot back to automatic mode.
     */
    fun forceClose(){
        closePopup(true)
    }
    /**
     * Sends the request only when the target differs from the current mode, so a robot already in
     * that mode gets no new request.
     */
    private suspend fun setSafetyMode(safetyModeType: SafetyModeType){
        if(robotInfo.safetyModeInfo.value!=safetyModeType){
            io.engine.client.sendSetSafetyMode(safetyModeType, SafetySubState.ENTER)
        }
    }

    /**
     * Listeners are detached first so that later status changes no longer reach this popup while
     * it closes or after.
     */
    private fun closePopup(isForceClose: Boolean = false) {
        //remove listeners
        (robotInfo.digitalWeldingStatusInfo).removeListener(weldingStatusListener)
        (robotInfo.digitalWeldingMachineConnectionState).removeListener(weldingMachineConnectionListener)
        (taskRunner.usedItems).removeListener(usedItemsListener)
        (robotInfo.safetyMode).removeListener(safetyModeListener)
        (robotInfo.programExecStatus).removeListener(programExecStatusListener)
        (robotInfo.programStopReason).removeListener(programStopReasonListener)

        // Hands the simulation-mode choice made in the popup back to the shared welding
        // controller.
        weldingInfoController.weldingSimulationMode.value = model.simulationMode.value
        fx {
            //Change Robot to Automatic Mode
            if(!isForceClose && robotInfo.safetyModeInfo.value==SafetyModeType.MANUAL){
                setSafetyMode(SafetyModeType.AUTO)
            }

            // false is sent after the mode request, so whoever reads the channel learns of the
            // close only once any switch to automatic has been sent.
            channel.send(false)
        }
        headerStatusView.removeListeners()
    }
    // Switches the condition name labels between the normal and read-only styles
    private fun getReadOnlyItem(){
        // The cast assumes the welding item implements HasWeldingType; a null item leaves both
        // labels' styles unchanged.
        if(model.weldingItem.value != null) {
            val item = (model.weldingItem.value as HasWeldingType)
            if (item.isReadOnly) {
                fxWeldingConditionName.styleClass.remove("welding")
                fxWeldingConditionName.styleClass.add("weldingReadOnly")
                fxWeldingConditionNameSetup.styleClass.remove("welding")
                fxWeldingConditionNameSetup.styleClass.add("weldingReadOnly")
            } else {
                fxWeldingConditionName.styleClass.add("welding")
                fxWeldingConditionName.styleClass.remove("weldingReadOnly")
                fxWeldingConditionNameSetup.styleClass.add("welding")
                fxWeldingConditionNameSetup.styleClass.remove("weldingReadOnly")
            }
        }
        if(model.weavingItem.value != null) {
            // The cast assumes the weaving item implements HasWeavingType; a null item leaves both
            // labels' styles unchanged.
            val item = (model.weavingItem.value as HasWeavingType)
            if (item.isReadOnly) {
                fxWeavingConditionName.styleClass.remove("weaving")
                fxWeavingConditionName.styleClass.add("weavingReadOnly")
                fxWeavingConditionNameSetup.styleClass.remove("weaving")
                fxWeavingConditionNameSetup.styleClass.add("weavingReadOnly")
            } else {
                fxWeavingConditionName.styleClass.add("weaving")
                fxWeavingConditionName.styleClass.remove("weavingReadOnly")
                fxWeavingConditionNameSetup.styleClass.add("weaving")
                fxWeavingConditionNameSetup.styleClass.remove("weavingReadOnly")
            }
        }
    }
    /**
     * status is a ProgramExecStatusType packet code. Codes other than NONE, STOP, PLAY and HOLD
     * leave all four button flags unchanged.
     */
    private fun getButtonStatus(status:Short){
        // With no program running only Play is enabled, and any unfinished increment edit is
        // ended.
        if(status == ProgramExecStatusType.NONE.packetCode || status == ProgramExecStatusType.STOP.packetCode){
            enablePlay.value=true
            enablePause.value=false
            enableStop.value=false
            enableResume.value=false

            setEditButtonStatus()
        }else if(status == ProgramExecStatusType.PLAY.packetCode){
            enablePlay.value=false
            enablePause.value=true
            enableStop.value=true
            enableResume.value=false
        }else if(status == ProgramExecStatusType.HOLD.packetCode){
            enablePlay.value=false
            enablePause.value=false
            enableStop.value=true
            enableResume.value=true
        }
    }
    // Ends any increment edit in progress and restores the stored values
    private fun setEditButtonStatus(){
        if(isVoltageCorrectionIncrementEditing.value){
            with(btnVoltageCorrectionIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxVoltageCorrectionIncrement){
                styleClass.add("enabled")
            }
            model.textVoltageCorrectionIncrement.value = model.voltageCorrectionIncrement.value
            isVoltageCorrectionIncrementEditing.value = false
        }
        if(isWFSpeedIncrementEditing.value){
            with(btnWFSpeedIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxWFSpeedIncrement){
                styleClass.add("enabled")
            }
            model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
            isWFSpeedIncrementEditing.value = false
        }
        if(isDynamicCorrectionIncrementEditing.value){
            with(btnDynamicCorrectionIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxDynamicCorrectionIncrement){
                styleClass.add("enabled")
            }
            model.textDynamicCorrectionIncrement.value = model.dynamicCorrectionIncrement.value
            isDynamicCorrectionIncrementEditing.value = false
        }
        if(isMoveSpeedIncrementEditing.value){
            with(btnMoveSpeedIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxMoveSpeedIncrement){
                styleClass().add("enabled")
            }
            model.textMoveSpeedIncrement.value = model.moveSpeedIncrement.value
            isMoveSpeedIncrementEditing.value = false
        }
        if(isOffsetYIncrementEditing.value){
            with(btnOffsetYIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxOffsetYIncrement){
                styleClass().add("enabled")
            }
            model.textOffsetYIncrement.value = model.offsetYIncrement.value
            isOffsetYIncrementEditing.value = false
        }
        if(isOffsetZIncrementEditing.value){
            with(btnOffsetZIncrementEdit){
                styleClass.setAll("btnF", "icon", "edit")
            }
            with(fxOffsetZIncrement){
                styleClass().add("enabled")
            }
            model.textOffsetZIncrement.value = model.offsetZIncrement.value
            isOffsetZIncrementEditing.value = false
        }
    }

}
