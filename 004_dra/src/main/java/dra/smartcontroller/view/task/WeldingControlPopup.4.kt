package dra.smartcontroller.view.task

import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SetAnalogWeldingMachineMode.SpecInfo
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.styleClass
import dra.fx.view.BaseFragment
import dra.node.Definition
import dra.node.advanced.WeldingInfoController.WeldingStatusMode
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle
import tornadofx.get

class WeldingControlPopup : BaseFragment() {
    val isVoltageIncrementEditing = SimpleBooleanProperty(false)
    val isWFSpeedIncrementEditing = SimpleBooleanProperty(false)
    val isSpeedIncrementEditing = SimpleBooleanProperty(false)
    val isOffsetYIncrementEditing = SimpleBooleanProperty(false)
    val isOffsetZIncrementEditing = SimpleBooleanProperty(false)

    //region Monitoring Info
    private val fxArcInfo: Circle by fxid()

    private val fxBlowOutTorchInfo: Circle by fxid()

    private val fxHeatInputCalcSymbolInfo: Label by fxid()

    private val fxHeatInputSensingValueInfo: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()

    private val fxHeatInputOriginTargetInfo: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()

    private val btnStopMonitoringInfo: Button by fxid()
    private val btnPlayMonitoringInfo: Button by fxid()
    private val btnPauseMonitoringInfo: Button by fxid()
    private val btnResumeMonitoringInfo: Button by fxid()
    private val btnCloseInfo: Button by fxid()
    private val btnUpdateInfo: Button by fxid()
    //endregion

    val definition: ObjectProperty<Definition> = SimpleObjectProperty()
    val model = WeldingControlPopupModel()
    private val enablePlay = SimpleBooleanProperty(false)
    private val enablePause = SimpleBooleanProperty(false)
    private val enableStop = SimpleBooleanProperty(false)
    private val enableResume = SimpleBooleanProperty(false)

    fun forceClose() {
        closePopup(true)
    }

    /**
     * Swaps between the normal and read-only style classes on both condition-name fields. If an
     * item is null, its fields keep their current styles.
     */
    private fun getReadOnlyItem() {
        model.weldingItem.value?.let { weldingItem ->
            if ((weldingItem as HasWeldingType).isReadOnly) {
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
        // Weaving follows the same rule as welding, but with its own class names.
        model.weavingItem.value?.let { weavingItem ->
            if ((weavingItem as HasWeavingType).isReadOnly) {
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
     * Only NONE and STOP enable Play, and they also cancel any open increment edit. Status codes
     * not listed here leave the four flags as they were.
     */
    private fun getButtonStatus(status: Short) {
        when (status) {
            ProgramExecStatusType.NONE.packetCode,
            ProgramExecStatusType.STOP.packetCode -> {
                enablePlay.value = true
                enablePause.value = false
                enableStop.value = false
                enableResume.value = false
                setEditButtonStatus()
            }

            // While running, the program can be paused or stopped but not started again.
            ProgramExecStatusType.PLAY.packetCode -> {
                enablePlay.value = false
                enablePause.value = true
                enableStop.value = true
                enableResume.value = false
            }

            // HOLD allows Stop or Resume; Pause stays off because the program is already held.
            ProgramExecStatusType.HOLD.packetCode -> {
                enablePlay.value = false
                enablePause.value = false
                enableStop.value = true
                enableResume.value = true
            }
        }
    }

    /**
     * Closes every open increment edit without keeping its typed text. Each edit gets its edit
     * icon and enabled field back, its text is reset from the model value, and its flag is
     * cleared.
     */
    private fun setEditButtonStatus() {
        if (isVoltageIncrementEditing.value) {
            btnVoltageIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            fxVoltageIncrement.styleClass.add("enabled")
            model.textVoltageIncrement.value = model.voltageIncrement.value
            isVoltageIncrementEditing.value = false
        }
        if (isWFSpeedIncrementEditing.value) {
            btnWFSpeedIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxWFSpeedIncrement).add("enabled")
            model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
            isWFSpeedIncrementEditing.value = false
        }

        if (isSpeedIncrementEditing.value) {
            btnSpeedIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxSpeedIncrement).add("enabled")
            model.textMoveSpeedIncrement.value = model.speedIncrement.value
            isSpeedIncrementEditing.value = false
        }

        if (isOffsetYIncrementEditing.value) {
            btnOffsetYIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxOffsetYIncrement).add("enabled")
            model.textOffsetYIncrement.value = model.offsetYIncrement.value
            isOffsetYIncrementEditing.value = false
        }

        if (isOffsetZIncrementEditing.value) {
            btnOffsetZIncrementEdit.styleClass.setAll("btnF", "icon", "edit")
            styleClass(fxOffsetZIncrement).add("enabled")
            model.textOffsetZIncrement.value = model.offsetZIncrement.value
            isOffsetZIncrementEditing.value = false
        }
    }

    /**
     * The same status text and circle style go to three indicators, so all three always show the
     * same state. Any mode not matched below, such as SIMULATION, shows green.
     */
    fun setWeldingModeStyle(mode: WeldingStatusMode) {
        val (status, style) = when (mode) {
            WeldingStatusMode.NOT_AVAILABLE ->
                messages["W_TP_02267_01"] to mutableListOf("status-circle")

            WeldingStatusMode.WELDING ->
                messages["W_TP_02002_02"] to mutableListOf("status-circle", "r")

            else ->
                messages["W_TP_02268_01"] to mutableListOf("status-circle", "g")
        }

        // setAll replaces the whole class list, so "status-circle" is repeated in every style list
        // to keep the base look.
        fxWeldingMode.styleClass.setAll(style)
        lblWeldingMode.text = status
        fxWeldingModeSetup.styleClass.setAll(style)
        lblWeldingModeSetup.text = status
        fxWeldingModeInfo.styleClass.setAll(style)
        lblWeldingModeInfo.text = status
    }

    /**
     * The missing-machine case is checked first, so it wins over the simulation flag.
     */
    private fun setWeldingMode() {
        definition?.let {
            when {
                !model.hasWeldingMachine.value -> {
                    setWeldingModeStyle(WeldingStatusMode.NOT_AVAILABLE)
                }

                definition.value.weldingSimulationMode -> {
                    setWeldingModeStyle(WeldingStatusMode.SIMULATION)
                }

                !definition.value.weldingSimulationMode -> {
                    setWeldingModeStyle(WeldingStatusMode.WELDING)
                }
            }
        }
    }

    /**
     * Refreshes every displayed increment text from its model value, dropping any text not yet
     * stored in the model.
     */
    private fun setIncrementValues() {
        model.textVoltageIncrement.value = model.voltageIncrement.value
        model.textWfSpeedIncrement.value = model.wfSpeedIncrement.value
        model.textMoveSpeedIncrement.value = model.speedIncrement.value
        model.textOffsetYIncrement.value = model.offsetYIncrement.value
        model.textOffsetZIncrement.value = model.offsetZIncrement.value
    }

    // Maps the analog port name to its channel number and unparsable limits to 0
    private fun getMachineSignalValues(signal: AnalogSignalValues): SpecInfo {
        // Voltage and current ports on the same connector share a channel number. For example,
        // "2_Current" gives 2, and an unknown name gives 0.
        val port = when (signal.port) {
            "1_Voltage" -> 1.toShort()
            "1_Current" -> 1.toShort()
            "2_Voltage" -> 2.toShort()
            "2_Current" -> 2.toShort()
            else -> 0.toShort()
        }

        // The machine encodes voltage as 1 and current as 0.
        val portType = when (signal.portType) {
            AnalogType.VOLTAGE -> 1.toShort()
            AnalogType.CURRENT -> 0.toShort()
        }

        // For example, valueForMin "0.5" gives 0.5F, and min "" gives 0F.
        val valueForMin = signal.valueForMin.toFloatOrNull() ?: 0F
        val min = signal.min.toFloatOrNull() ?: 0F
        val valueForMax = signal.valueForMax.toFloatOrNull() ?: 0F
        val max = signal.max.toFloatOrNull() ?: 0F

        return SpecInfo(port, portType, valueForMin, min, valueForMax, max)
    }

    /**
     * Sends the tack weld only to the first analog machine that is enabled. If none is enabled,
     * nothing is sent.
     */
    suspend fun executeTackWelding() {
        val weldingMachine = io.engine.workCellManager.all()
            .firstOrNull { it is AnalogWeldingMachine && it.enable }
        // tackWeldingConditionItem must hold a UUID that resolves to an
        // AnalogWeldingConditionItem, or the casts throw. This lookup runs before the machine
        // check.
        val tackWeldingCondition = io.engine.workCellManager
            .childOne(model.tackWeldingConditionItem.value as UUID) as AnalogWeldingConditionItem

        weldingMachine?.let {
            weldingPackets.executeTackWeldingAnalog(it, tackWeldingCondition)
        }
    }
}
