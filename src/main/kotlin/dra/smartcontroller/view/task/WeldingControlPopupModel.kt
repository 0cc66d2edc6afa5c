/*
 * Backs a welding control popup with JavaFX properties that mirror an analog welding condition, a
 * weaving condition and the live welding status, and sends the operator's adjustments to the
 * controller. getWeldingMachineItem finds the analog welding machine and its inching and gas test
 * ports, getWeldingConditionItems loads the conditions the task runner uses and restores any saved
 * adjustments, and updateWeldingStatus copies the latest status report into the display
 * properties. adjustSettingValue and resetSettingValue change one adjusted target, write it into
 * the newest tracked condition copy and send all targets through sendModifyConditions.
 * saveAdjValues stores the adjusted values on the task runner so the next load can restore them.
 */
package dra.smartcontroller.view.task

import dra.common.toUuid
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty

import kotlin.jvm.internal.Ref
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.centiPerMinToMilliPerSec
import dra.engine.unit.extensions.milliPerSecToCentiPerMin
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.advanced.WeldingInfoController
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.simulator.PlayMode
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.observableListOf

/**
 * Reads come from io.engine.workCellManager, robotInfo and taskRunner, and changes to the robot go
 * out only through io.engine.client in sendModifyConditions. The *OriginTarget properties hold the
 * loaded condition values, the *AdjTarget properties hold the operator-adjusted values that get
 * sent, and the *ActTarget properties hold the values echoed back by the status report.
 */
class WeldingControlPopupModel(
    val io: IoController,
    val robotInfo: RobotInfoController,
    val definition: ObjectProperty<Definition>?,
    val taskRunner: AbstractHomeTaskRunner
){
    /**
     * True only for a non-null item whose id differs from the UUID that "0".toUuid() returns;
     * sendModifyConditions uses it to choose between the adjusted offsets and the -10000.0f
     * values.
     */
    internal val hasWeavingCondition: (SimpleObjectProperty<ChildWorkCellItem>) -> Boolean = {
        it.value != null && it.value.id != "0".toUuid()
    }

    /**
     * Checks only for null, so any loaded item counts; sendModifyConditions uses it for voltage,
     * feeding speed and move speed.
     */
    internal val hasWeldingCondition: (SimpleObjectProperty<ChildWorkCellItem>) -> Boolean = {
        it.value != null
    }

    private suspend fun loadWeldingConditionItem(
        uuid: UUID,
        weldingWCI: Ref.ObjectRef<ChildWorkCellItem?>,
        weavingWCI: Ref.ObjectRef<ChildWorkCellItem?>
    ) {
        io.engine.workCellManager.childOne(uuid)?.also { childItem ->
            when (childItem) {
                is AnalogWeldingConditionItem -> weldingWCI.element = childItem

                is HasWeavingType -> weavingWCI.element = childItem
            }
        }
    }

    /**
     * Each counter goes up by one whenever getWeldingConditionItems appends an editable condition
     * to the matching updated list, so count - 1 always indexes the last appended copy, which the
     * adjust and reset methods overwrite.
     */
    val numOfWeldingCondition = SimpleIntegerProperty(0)
    val numOfWeavingCondition = SimpleIntegerProperty(0)

    // 용접조건
    val weldingItem = SimpleObjectProperty<ChildWorkCellItem>()
    /**
     * Set from the loaded welding condition; it keeps its last value when no welding condition is
     * found.
     */
    val isReadOnlyWeldingItem = SimpleBooleanProperty(true)
    /**
     * Grows by one each time an editable welding condition is loaded; entries are replaced in
     * place by data-class copies whenever a value is adjusted or reset.
     */
    val updatedWeldingItem = mutableListOf<ChildWorkCellItem>()
    val weldingConditionName = SimpleStringProperty(FX.messages["W_TP_00498_01"])

    // 위빙조건
    val weavingItem = SimpleObjectProperty<ChildWorkCellItem>()
    val isReadOnlyWeavingItem = SimpleBooleanProperty(true)
    val updatedWeavingItem = mutableListOf<ChildWorkCellItem>()
    val weavingConditionName = SimpleStringProperty(FX.messages["W_TP_00498_01"])

    // 전압
    val voltageSensingValue = SimpleStringProperty("0.0")
    val voltageOriginTarget = SimpleStringProperty("0.0")
    val voltageIncrement = SimpleStringProperty("0.5")
    val voltageActTarget = SimpleStringProperty("0.0")
    val voltageAdjTarget = SimpleStringProperty("0.0")
    /**
     * The limits come from the loaded condition and bound adjustSettingValue; they stay 0.0 until
     * a condition is loaded.
     */
    val voltageLimitMin = SimpleDoubleProperty(0.0)
    val voltageLimitMax = SimpleDoubleProperty(0.0)
    /**
     * Display text built as "min ~ max" from the two limits.
     */
    val voltageMinMax = SimpleStringProperty("0.0 ~ 0.0")

    // 용접기 피딩 속도
    val wfSpeedOriginTarget = SimpleStringProperty("0.0")
    val wfSpeedIncrement = SimpleStringProperty("0.1")
    val wfSpeedActTarget = SimpleStringProperty("0.0")
    val wfSpeedAdjTarget = SimpleStringProperty("0.0")
    val wfSpeedLimitMin = SimpleDoubleProperty(0.0)
    val wfSpeedLimitMax = SimpleDoubleProperty(0.0)
    val wfSpeedMinMax = SimpleStringProperty("0.0 ~ 0.0")

    // 전류
    val currentSensingValue = SimpleStringProperty("0.0")
    val currentOriginTarget = SimpleStringProperty("0.0")

    // 이동 속도
    val speedOriginTarget = SimpleStringProperty("0.000")
    /**
     * Move speed strings use three decimals; the adjusted value goes through
     * centiPerMinToMilliPerSec before it is sent.
     */
    val speedIncrement = SimpleStringProperty("0.500")
    val speedActTarget = SimpleStringProperty("0.000")
    val speedAdjTarget = SimpleStringProperty("0.000")
    val speedLimitMin = SimpleDoubleProperty(0.0)
    val speedLimitMax = SimpleDoubleProperty(0.0)
    val speedMinMax = SimpleStringProperty("0.000 ~ 0.000")

    // 위빙 OffsetY
    val offsetYOriginTarget = SimpleStringProperty("0.0")
    val offsetYIncrement = SimpleStringProperty("1.000")
    val offsetYActTarget = SimpleStringProperty("0.0")
    val offsetYAdjTarget = SimpleStringProperty("0.0")

    // 위빙 OffsetZ
    val offsetZOriginTarget = SimpleStringProperty("0.0")
    val offsetZIncrement = SimpleStringProperty("1.000")
    val offsetZActTarget = SimpleStringProperty("0.0")
    val offsetZAdjTarget = SimpleStringProperty("0.0")

    /**
     * Integer state copied from the status report; a value of 0 together with saved adjust values
     * makes getWeldingConditionItems prefix the condition names.
     */
    val weldingState = SimpleObjectProperty(0)
    val weldingStateText = SimpleStringProperty(FX.messages["W_TP_02136_01"])

    val heatInputSensingValue = SimpleStringProperty("0.0")
    val heatInputOriginTarget = SimpleStringProperty("0.0")

    val adjustable = SimpleBooleanProperty(false)
    val enableArcOn = SimpleBooleanProperty(true)
    val isInchingPlus = SimpleBooleanProperty(false)
    val isInchingMinus = SimpleBooleanProperty(false)
    val isGasTest = SimpleBooleanProperty(false)
    val isArc = SimpleBooleanProperty(false)
    val isBlowOutTorch = SimpleBooleanProperty(false)

    /**
     * These start as the default increment strings and act as fallbacks in getValueFromLastValue
     * when no saved increment exists for a target.
     */
    val textVoltageIncrement = SimpleStringProperty(voltageIncrement.value)
    val textWfSpeedIncrement = SimpleStringProperty(wfSpeedIncrement.value)
    val textMoveSpeedIncrement = SimpleStringProperty(speedIncrement.value)
    val textOffsetYIncrement = SimpleStringProperty(offsetYIncrement.value)
    val textOffsetZIncrement = SimpleStringProperty(offsetZIncrement.value)

    /**
     * ON only when a definition is given and its weldingSimulationMode flag is set; otherwise OFF.
     */
    val simulationMode = SimpleObjectProperty<WeldingInfoController.SimulationMode>(if (definition != null && definition.value.weldingSimulationMode) WeldingInfoController.SimulationMode.ON else WeldingInfoController.SimulationMode.OFF)

    val enableInchingPlus = SimpleBooleanProperty(false)
    /**
     * Each port is -1 while its output is disabled; getWeldingMachineItem sets the real port
     * number otherwise.
     */
    val inchingPlusPort = SimpleIntegerProperty(-1)
    val enableInchingMinus = SimpleBooleanProperty(false)
    val inchingMinusPort = SimpleIntegerProperty(-1)
    val enableGasTest = SimpleBooleanProperty(false)
    val gasTestPort = SimpleIntegerProperty(-1)

    val tackWeldingConditionItem = SimpleObjectProperty<UUID>()
    /**
     * Filled by getWeldingMachineItem; tackWeldingConditionItemIds holds the same items' ids in
     * the same order.
     */
    val tackWeldingConditionItems = observableListOf<ChildWorkCellItem>()
    val tackWeldingConditionItemIds = observableListOf<UUID>()

    /**
     * Set by getWeldingMachineItem; while it is false, updateWeldingStatus keeps the state text on
     * W_TP_02136_01 whatever state is reported.
     */
    val hasWeldingMachine = SimpleBooleanProperty(false);

    private fun heatInputCalc(voltage:String, current:String, speed:String):String {
        if (speed.toDouble() == 0.0) return "0"
        val calc = ((60 * voltage.toDouble() * current.toDouble()) / speed.toDouble()) / 1000.0
        // Multiplying by 100, rounding to an Int and dividing by 100.0 keeps two decimals, so
        // 6.4567 becomes 646 and then 6.46.
        val result = (calc*100).roundToInt()/100.0
        return result.toString()
    }

    /**
     * Needs definition to be non-null because of the !!. Takes the first AnalogWeldingMachine
     * among the enabled work cells; with none it clears hasWeldingMachine and returns, leaving the
     * tack lists and port properties as they were.
     */
    suspend fun getWeldingMachineItem() {
        val weldingMachine = definition!!.value.instance.selectedEnableWorkcells.firstOrNull { x -> x is AnalogWeldingMachine }
        if (weldingMachine == null || weldingMachine !is AnalogWeldingMachine) {
            hasWeldingMachine.value = false
            return
        }
        hasWeldingMachine.value = true
        val weldingMachineItems = io.engine.workCellManager.childAll()
        // Keeps conditions that belong to this machine or are read-only, and drops any with
        // errors. setAll replaces earlier contents, so each call holds only the current matches.
        tackWeldingConditionItems.setAll(weldingMachineItems.filter { x -> x is AnalogWeldingConditionItem && (x.weldingMachineId == weldingMachine.id || x.isReadOnly) && !x.hasError })
        // Ids are set in the same order as tackWeldingConditionItems.
        tackWeldingConditionItemIds.setAll(tackWeldingConditionItems.map{ x -> x.id })

        // Indices 2, 3 and 4 of outputPorts feed the inching plus, inching minus and gas test
        // properties in that order, so the list must hold at least five ports or indexing throws.
        if(weldingMachine.outputPorts[2].enable) {
            enableInchingPlus.value = true
            inchingPlusPort.value = weldingMachine.outputPorts[2].portNum
        }
        else {
            enableInchingPlus.value = false
            inchingPlusPort.value = -1
        }

        if(weldingMachine.outputPorts[3].enable) {
            enableInchingMinus.value = true
            inchingMinusPort.value = weldingMachine.outputPorts[3].portNum
        }
        else {
            enableInchingMinus.value = false
            inchingMinusPort.value = -1
        }

        if(weldingMachine.outputPorts[4].enable) {
            enableGasTest.value = true
            gasTestPort.value = weldingMachine.outputPorts[4].portNum
        }
        else {
            enableGasTest.value = false
            gasTestPort.value = -1
        }

    }

    /**
     * Restores the increment and adjusted value for one target from the last matching entry in
     * taskRunner.weldingAdjustValues. With no list or no match, the increment falls back to its
     * text*Increment default and the adjusted value to the current origin target, so the origin
     * must be set before calling. For example, entries [VOLTAGE 0.5/22.0, VOLTAGE 1.0/23.0] give
     * increment "1.0" and adjusted value "23.0".
     */
    fun getValueFromLastValue(target: WeldingInfoController.SettingTarget) {
        val incrementValue =
            taskRunner.weldingAdjustValues.value?.findLast { s -> s.target == target }?.incrementValue
        val adjustmentValue =
            taskRunner.weldingAdjustValues.value?.findLast { s -> s.target == target }?.adjustmentValue
        // Targets other than these five are ignored.
        when(target){
            WeldingInfoController.SettingTarget.VOLTAGE -> {
                voltageIncrement.value = incrementValue ?: textVoltageIncrement.value
                voltageAdjTarget.value = adjustmentValue ?: voltageOriginTarget.value
            }
            WeldingInfoController.SettingTarget.WF_SPEED -> {
                wfSpeedIncrement.value = incrementValue ?: textWfSpeedIncrement.value
                wfSpeedAdjTarget.value = adjustmentValue ?: wfSpeedOriginTarget.value
            }
            WeldingInfoController.SettingTarget.MOVE_SPEED -> {
                speedIncrement.value = incrementValue ?: textMoveSpeedIncrement.value
                speedAdjTarget.value = adjustmentValue ?: speedOriginTarget.value
            }
            WeldingInfoController.SettingTarget.OFFSETY -> {
                offsetYIncrement.value = incrementValue ?: textOffsetYIncrement.value
                offsetYAdjTarget.value = adjustmentValue ?: offsetYOriginTarget.value
            }
            WeldingInfoController.SettingTarget.OFFSETZ -> {
                offsetZIncrement.value = incrementValue ?: textOffsetZIncrement.value
                offsetZAdjTarget.value = adjustmentValue ?: offsetZOriginTarget.value
            }
            else -> {}
        }
    }

    /**
     * Finds the welding and weaving conditions among the task runner's used item ids, then fills
     * the origin, adjusted and limit properties from them. Each editable condition found is
     * appended to its updated list and its counter goes up, so repeated calls keep growing those
     * lists and the adjust methods work on the newest copy.
     */
    fun getWeldingConditionItems() {
        var weldingWCI: ChildWorkCellItem? = null
        var weavingWCI: ChildWorkCellItem? = null

        // 사용 중인 아이템 중 용접조건/위빙조건 찾기
        taskRunner.usedItems.value?.forEach { x ->
            runBlocking {
                // Later used ids overwrite earlier matches, so the last welding and the last
                // weaving condition in usedItems win. An item that is both an
                // AnalogWeldingConditionItem and HasWeavingType is taken as the welding condition
                // because that branch is checked first. runBlocking blocks the calling thread
                // until childAll returns.
                when (val item = io.engine.workCellManager.childAll().firstOrNull { it.id == x }) {
                    is AnalogWeldingConditionItem -> weldingWCI = item
                    is HasWeavingType -> weavingWCI = item
                }
            }
        }

        // 용접조건 설정값들
        if(weldingWCI == null) {
            // Without a welding condition only the item and the origin targets are reset; the
            // name, the limits and the adjusted values keep their earlier contents.
            weldingItem.value = null
            voltageOriginTarget.value = "0.0"
            wfSpeedOriginTarget.value = "0.0"
            currentOriginTarget.value = "0.0"
            speedOriginTarget.value = "0.000"
            heatInputOriginTarget.value = "0.000"
        }
        else{
            weldingItem.value = weldingWCI

            // With the reported state at 0 and saved adjust values present, the name gets the
            // W_TP_02132_01 message in brackets as a prefix; otherwise it is the plain item name.
            weldingConditionName.value = if (weldingState.value == 0 && !taskRunner.weldingAdjustValues.value.isNullOrEmpty()) {
                "[" + FX.messages["W_TP_02132_01"] + "]" + "${weldingItem.value.name}"
            } else {
                "${weldingItem.value.name}"
            }

            voltageOriginTarget.value = (weldingItem.value as AnalogWeldingConditionItem).voltageTarget //전압 목표값
            getValueFromLastValue(WeldingInfoController.SettingTarget.VOLTAGE)
            voltageLimitMin.value = (weldingItem.value as AnalogWeldingConditionItem).voltageMin.toDouble() //전압 하한값
            voltageLimitMax.value = (weldingItem.value as AnalogWeldingConditionItem).voltageMax.toDouble() //전압 상한값
            voltageMinMax.value = "${voltageLimitMin.value} ~ ${voltageLimitMax.value}" //전압 하한값~상한값

            wfSpeedOriginTarget.value = (weldingItem.value as AnalogWeldingConditionItem).wfSpeedTarget //용접기 피딩 속도 목표값
            getValueFromLastValue(WeldingInfoController.SettingTarget.WF_SPEED)
            wfSpeedLimitMin.value = (weldingItem.value as AnalogWeldingConditionItem).wfSpeedMin.toDouble() //용접기 피딩 속도 하한값
            wfSpeedLimitMax.value = (weldingItem.value as AnalogWeldingConditionItem).wfSpeedMax.toDouble() //용접기 피딩 속도 상한값
            wfSpeedMinMax.value = "${MeterPerMinute.converter.toString(wfSpeedLimitMin.value.toString())} ~ ${MeterPerMinute.converter.toString(wfSpeedLimitMax.value.toString())}" //용접기 피딩 속도 하한값~상한값

            currentOriginTarget.value = (weldingItem.value as AnalogWeldingConditionItem).expCurrentTarget //전류 예상값

            speedOriginTarget.value = (weldingItem.value as AnalogWeldingConditionItem).moveSpeedTarget //이동 속도 목표값
            getValueFromLastValue(WeldingInfoController.SettingTarget.MOVE_SPEED)
            speedLimitMin.value = (weldingItem.value as AnalogWeldingConditionItem).moveSpeedMin.toDouble() //이동 속도 하한값
            speedLimitMax.value = (weldingItem.value as AnalogWeldingConditionItem).moveSpeedMax.toDouble() //이동 속도 상한값
            speedMinMax.value = "${CentiMeterPerMinute.converter.toString(speedLimitMin.value.toString())} ~ ${CentiMeterPerMinute.converter.toString(speedLimitMax.value.toString())}" //이동 속도 하한값~상한값

            // Uses only origin values, so this figure reflects the stored condition rather than
            // the adjusted targets.
            heatInputOriginTarget.value = heatInputCalc(voltageOriginTarget.value, currentOriginTarget.value, speedOriginTarget.value) //입열량 ((60 X 전압 X 전류) / 이동 속도 목표값) / 1000

            isReadOnlyWeldingItem.value = (weldingItem.value as AnalogWeldingConditionItem).isReadOnly

            // Only editable conditions are appended; resetSettingValue returns early while the
            // list is still empty.
            if(!isReadOnlyWeldingItem.value) {
                updatedWeldingItem.add(weldingItem.value)
                numOfWeldingCondition.value = numOfWeldingCondition.value + 1
            }
        }

        // 위빙조건 설정값들
        if(weavingWCI == null) {
            // When a welding condition exists but no weaving condition does, the weaving name and
            // the adjusted offsets are reset; with neither, they keep their earlier values.
            if(weldingWCI != null)
            {
                weavingConditionName.value = FX.messages["W_TP_00498_01"]

                offsetYAdjTarget.value = "0.000"
                offsetZAdjTarget.value = "0.000"
            }

            weavingItem.value = null

            offsetYOriginTarget.value = "0.000"
            offsetZOriginTarget.value = "0.000"
        }
        else {
            weavingItem.value = weavingWCI

            weavingConditionName.value = if (weldingState.value == 0 && !taskRunner.weldingAdjustValues.value.isNullOrEmpty()) {
                "[" + FX.messages["W_TP_02132_01"] + "]" + "${weavingItem.value.name}"
            } else {
                "${weavingItem.value.name}"
            }

            // Offsets come from the y and z strings of the weaving item's offsetPoint; each origin
            // is set before its restore call, because the fallback for the adjusted value reads
            // it.
            offsetYOriginTarget.value = (weavingItem.value as HasWeavingType).offsetPoint.y
            getValueFromLastValue(WeldingInfoController.SettingTarget.OFFSETY)
            offsetZOriginTarget.value = (weavingItem.value as HasWeavingType).offsetPoint.z
            getValueFromLastValue(WeldingInfoController.SettingTarget.OFFSETZ)

            isReadOnlyWeavingItem.value = (weavingItem.value as HasWeavingType).isReadOnly

            if(!isReadOnlyWeavingItem.value) {
                updatedWeavingItem.add(weavingItem.value)
                numOfWeavingCondition.value = numOfWeavingCondition.value + 1
            }
        }
    }

    /**
     * Copies the latest analog welding status from robotInfo into the display properties and does
     * nothing while no status is available.
     */
    fun updateWeldingStatus() {
        val weldingStatus = robotInfo.analogWeldingStatusInfo.value

        if (weldingStatus != null) {
            voltageSensingValue.value = weldingStatus.measureVoltage.toString()
            voltageActTarget.value = weldingStatus.targetVoltage.toString()
            currentSensingValue.value = weldingStatus.measureCurrent.toString()
            wfSpeedActTarget.value = weldingStatus.targetFeedingSpeed.toString()
            // Move speed is converted with milliPerSecToCentiPerMin and formatted to three
            // decimals to match the other move speed strings.
            speedActTarget.value = String.format("%.3f", milliPerSecToCentiPerMin(weldingStatus.targetSpeed))
            // Offsets go through toFloat before toString, so they display with Float precision.
            offsetYActTarget.value = weldingStatus.weavingOffsetVector[0].toFloat().toString()
            offsetZActTarget.value = weldingStatus.weavingOffsetVector[1].toFloat().toString()

            weldingState.value = weldingStatus.weldingStatus.toInt()
            // Without a welding machine the text stays W_TP_02136_01; with one, states 0, 1, 9 and
            // 99 each select their message and any other state leaves the text unchanged.
            if(!hasWeldingMachine.value)
            {
                weldingStateText.value = FX.messages["W_TP_02136_01"]
            }
            else {
                when (weldingState.value) {
                    0 -> weldingStateText.value = FX.messages["W_TP_02136_01"]
                    1 -> weldingStateText.value = FX.messages["W_TP_02002_03"]
                    9 -> weldingStateText.value = FX.messages["W_TP_01390_02"]
                    99 -> weldingStateText.value = FX.messages["W_TP_02004_01"]
                }
            }

            // Combines the measured voltage and current with the adjusted move speed, not with a
            // measured speed.
            heatInputSensingValue.value =
                heatInputCalc(voltageSensingValue.value, currentSensingValue.value, speedAdjTarget.value)

            // Each flag is true only when its channel field equals 1; enableArcOn and isArc read
            // the same field.
            enableArcOn.value = weldingStatus.arcOnChannelInfo == 1.toShort()
            adjustable.value = weldingStatus.conditionAdjustmentInfo == 1.toShort()
            isInchingPlus.value = weldingStatus.forwardInchingChannelInfo == 1.toShort()
            isInchingMinus.value = weldingStatus.backwardInchingChannelInfo == 1.toShort()
            isGasTest.value = weldingStatus.gasOnChannelInfo == 1.toShort()
            isArc.value = weldingStatus.arcOnChannelInfo == 1.toShort()
            isBlowOutTorch.value = weldingStatus.blowOutValue == 1.toShort()
        }
    }

    /**
     * Returns one target's adjusted value to its origin, writes it into the newest tracked
     * condition and sends all targets. If the relevant updated list is empty, it returns before
     * sending anything.
     */
    suspend fun resetSettingValue(target: WeldingInfoController.SettingTarget){
        when (target) {
            WeldingInfoController.SettingTarget.VOLTAGE -> {
                if(updatedWeldingItem.isEmpty()) return

                voltageAdjTarget.value = voltageOriginTarget.value
                // numOfWeldingCondition - 1 addresses the last appended item; copy builds a new
                // AnalogWeldingConditionItem with the new target and a heat input recalculated
                // from the adjusted voltage, the origin current and the adjusted speed.
                updatedWeldingItem[numOfWeldingCondition.value - 1] = (updatedWeldingItem[numOfWeldingCondition.value - 1] as AnalogWeldingConditionItem).copy(
                    voltageTarget = voltageAdjTarget.value,
                    heatInputCalculation = heatInputCalc(
                        voltageAdjTarget.value,
                        currentOriginTarget.value,
                        speedAdjTarget.value
                    )
                )
            }
            WeldingInfoController.SettingTarget.WF_SPEED -> {
                if(updatedWeldingItem.isEmpty()) return

                wfSpeedAdjTarget.value = wfSpeedOriginTarget.value
                updatedWeldingItem[numOfWeldingCondition.value - 1] = (updatedWeldingItem[numOfWeldingCondition.value - 1] as AnalogWeldingConditionItem).copy(
                    wfSpeedTarget = wfSpeedAdjTarget.value,
                    heatInputCalculation = heatInputCalc(
                        voltageAdjTarget.value,
                        currentOriginTarget.value,
                        speedAdjTarget.value
                    )
                )
            }
            WeldingInfoController.SettingTarget.MOVE_SPEED -> {
                if(updatedWeldingItem.isEmpty()) return

                speedAdjTarget.value = speedOriginTarget.value
                updatedWeldingItem[numOfWeldingCondition.value - 1] = (updatedWeldingItem[numOfWeldingCondition.value - 1] as AnalogWeldingConditionItem).copy(
                    moveSpeedTarget = speedAdjTarget.value,
                    heatInputCalculation = heatInputCalc(
                        voltageAdjTarget.value,
                        currentOriginTarget.value,
                        speedAdjTarget.value
                    )
                )
            }
            WeldingInfoController.SettingTarget.OFFSETY -> {
                if(updatedWeavingItem.isEmpty()) return

                offsetYAdjTarget.value = offsetYOriginTarget.value
                // Weaving items are changed in place by assigning a new PosePoint built from both
                // current adjusted offsets, so resetting Y keeps the adjusted Z.
                with(updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType) {
                    this.offsetPoint = PosePoint(y = offsetYAdjTarget.value, z = offsetZAdjTarget.value)
                }
            }
            WeldingInfoController.SettingTarget.OFFSETZ -> {
                if(updatedWeavingItem.isEmpty()) return

                offsetZAdjTarget.value = offsetZOriginTarget.value
                with(updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType) {
                    this.offsetPoint = PosePoint(y = offsetYAdjTarget.value, z = offsetZAdjTarget.value)
                }
            }
            else -> { }
        }

        // Also runs for targets that fall into the empty else branch.
        sendModifyConditions()
    }

    /**
     * Adds or subtracts value and returns Double.toString of the result, so "22.0".calc(true,
     * "0.5") gives "22.5"; binary rounding can produce strings such as "0.30000000000000004".
     */
    private fun String.calc(isPlus : Boolean, value : String) : String {
        return if(isPlus) {
            "${this.toDouble() + value.toDouble()}"
        } else {
            "${this.toDouble() - value.toDouble()}"
        }
    }

    /**
     * Steps one target by its increment, clamps voltage, feeding speed and move speed to their
     * limits, stores the result in the newest tracked condition and sends all targets. Offsets Y
     * and Z are not clamped.
     */
    suspend fun adjustSettingValue(target: WeldingInfoController.SettingTarget, isPlus: Boolean) {
        when(target) {
            WeldingInfoController.SettingTarget.VOLTAGE -> {
                voltageAdjTarget.value = voltageAdjTarget.value.calc(isPlus, voltageIncrement.value)
                // The max check runs before the min check; with limits 15.0 and 30.0, 29.8 + 0.5 =
                // 30.3 becomes "30.0". A value that lands exactly on a limit is rewritten as that
                // limit's string.
                if ((voltageAdjTarget.value.toDouble() >= voltageLimitMax.value)) voltageAdjTarget.value = voltageLimitMax.value.toString()
                if ((voltageAdjTarget.value.toDouble() <= voltageLimitMin.value)) voltageAdjTarget.value = voltageLimitMin.value.toString()

                updatedWeldingItem[numOfWeldingCondition.value - 1] = (updatedWeldingItem[numOfWeldingCondition.value - 1] as AnalogWeldingConditionItem).copy(
                    voltageTarget = voltageAdjTarget.value,
                    heatInputCalculation = heatInputCalc(
                        voltageAdjTarget.value,
                        currentOriginTarget.value,
                        speedAdjTarget.value
                    )
                )
            }
            WeldingInfoController.SettingTarget.WF_SPEED -> {
                wfSpeedAdjTarget.value = wfSpeedAdjTarget.value.calc(isPlus, wfSpeedIncrement.value)
                if ((wfSpeedAdjTarget.value.toDouble() >= wfSpeedLimitMax.value)) wfSpeedAdjTarget.value = wfSpeedLimitMax.value.toString()
                if ((wfSpeedAdjTarget.value.toDouble() <= wfSpeedLimitMin.value)) wfSpeedAdjTarget.value = wfSpeedLimitMin.value.toString()

                updatedWeldingItem[numOfWeldingCondition.value - 1] = (updatedWeldingItem[numOfWeldingCondition.value - 1] as AnalogWeldingConditionItem).copy(
                    wfSpeedTarget = wfSpeedAdjTarget.value,
                    heatInputCalculation = heatInputCalc(
                        voltageAdjTarget.value,
                        currentOriginTarget.value,
                        speedAdjTarget.value
                    )
                )
            }
            WeldingInfoController.SettingTarget.MOVE_SPEED -> {
                speedAdjTarget.value = speedAdjTarget.value.calc(isPlus, speedIncrement.value)
                if ((speedAdjTarget.value.toDouble() >= speedLimitMax.value)) speedAdjTarget.value = speedLimitMax.value.toString()
                if ((speedAdjTarget.value.toDouble() <= speedLimitMin.value)) speedAdjTarget.value = speedLimitMin.value.toString()


                updatedWeldingItem[numOfWeldingCondition.value - 1] = (updatedWeldingItem[numOfWeldingCondition.value - 1] as AnalogWeldingConditionItem).copy(
                    moveSpeedTarget = speedAdjTarget.value,
                    heatInputCalculation = heatInputCalc(
                        voltageAdjTarget.value,
                        currentOriginTarget.value,
                        speedAdjTarget.value
                    )
                )
            }
            // The new Y is stored together with the current adjusted Z in a fresh PosePoint on the
            // tracked weaving item.
            WeldingInfoController.SettingTarget.OFFSETY -> {
                offsetYAdjTarget.value = offsetYAdjTarget.value.calc(isPlus, offsetYIncrement.value)

                with(updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType) {
                    this.offsetPoint = PosePoint(y = offsetYAdjTarget.value, z = offsetZAdjTarget.value)
                }
            }
            WeldingInfoController.SettingTarget.OFFSETZ -> {
                offsetZAdjTarget.value = offsetZAdjTarget.value.calc(isPlus, offsetZIncrement.value)

                with(updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType) {
                    this.offsetPoint = PosePoint(y = offsetYAdjTarget.value, z = offsetZAdjTarget.value)
                }
            }
            else -> { }
        }

        // Sends after every step, including targets that fall through to else.
        sendModifyConditions()
    }

    /**
     * Logs and then sends all adjusted targets in one call. Voltage, feeding speed and move speed
     * go out as -10000.0f unless a welding condition is loaded, and both offsets go out as
     * -10000.0f unless hasWeavingCondition accepts the weaving item. A value that fails toFloat
     * throws while the log text is built, before anything is sent.
     */
    private suspend fun sendModifyConditions() {
        logger.info(Tag.PACKET.Send, "sendModifyConditions " +
                    "targetVoltage : ${if(hasWeldingCondition(weldingItem)) voltageAdjTarget.value.toFloat() else -10000.0f}, " +
                    "feedingSpeed : ${if(hasWeldingCondition(weldingItem)) wfSpeedAdjTarget.value.toFloat() else -10000.0f}, " +
                    "targetSpeed : ${if(hasWeldingCondition(weldingItem)) centiPerMinToMilliPerSec(speedAdjTarget.value.toFloat()) else -10000.0f}, " +
                    "weavingOffsetVector : ${if(hasWeavingCondition(weavingItem)) listOf(offsetYAdjTarget.value.toFloat(), offsetZAdjTarget.value.toFloat()) else listOf(-10000.0f, -10000.0f)}"
        )

        // changeMethod, weldingGroup and uniqueVectorIdx are the same fixed values in every call.
        io.engine.client.sendModifyAnalogWeldingMachineCondition(
            changeMethod = 1,
            weldingGroup = 0,
            targetVoltage = if(hasWeldingCondition(weldingItem)) voltageAdjTarget.value.toFloat() else -10000.0f,
            feedingSpeed = if(hasWeldingCondition(weldingItem)) wfSpeedAdjTarget.value.toFloat() else -10000.0f,
            targetSpeed = if(hasWeldingCondition(weldingItem)) centiPerMinToMilliPerSec(speedAdjTarget.value.toFloat()) else -10000.0f,
            weavingOffsetVector = if(hasWeavingCondition(weavingItem)) listOf(offsetYAdjTarget.value.toFloat(), offsetZAdjTarget.value.toFloat()) else listOf(-10000.0f, -10000.0f),
            uniqueVectorIdx = -10000
        )
    }

    /**
     * Clears the saved adjust values and, unless the play mode is READY, stores five entries, one
     * per target with its increment and adjusted value, for getValueFromLastValue to restore. In
     * READY mode the saved values stay null.
     */
    fun saveAdjValues() {
        taskRunner.weldingAdjustValues.value = null

        if (taskRunner.playMode.value != PlayMode.READY) {
            val beforeStepValues = mutableListOf<WeldingInfoController.WeldingAdjustValues>()
            // Each target appears once, so findLast in getValueFromLastValue finds exactly the
            // entry written here.
            beforeStepValues.add(WeldingInfoController.WeldingAdjustValues(WeldingInfoController.SettingTarget.VOLTAGE, voltageIncrement.value, voltageAdjTarget.value))
            beforeStepValues.add(WeldingInfoController.WeldingAdjustValues(WeldingInfoController.SettingTarget.WF_SPEED, wfSpeedIncrement.value, wfSpeedAdjTarget.value))
            beforeStepValues.add(WeldingInfoController.WeldingAdjustValues(WeldingInfoController.SettingTarget.MOVE_SPEED, speedIncrement.value, speedAdjTarget.value))
            beforeStepValues.add(WeldingInfoController.WeldingAdjustValues(WeldingInfoController.SettingTarget.OFFSETY, offsetYIncrement.value, offsetYAdjTarget.value))
            beforeStepValues.add(WeldingInfoController.WeldingAdjustValues(WeldingInfoController.SettingTarget.OFFSETZ, offsetZIncrement.value, offsetZAdjTarget.value))

            // 현재 Adjust 값들 저장
            taskRunner.weldingAdjustValues.value = beforeStepValues
        }
    }
}
