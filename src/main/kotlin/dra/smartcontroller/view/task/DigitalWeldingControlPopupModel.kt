/*
 * Backs a digital welding control popup with JavaFX properties. It loads the first enabled digital
 * welding machine and the task's welding and weaving condition items, mirrors live status packets
 * from the robot, and sends condition changes and test signal specs through the engine client.
 * getWeldingItems fills names, origin targets, limits and restored increments. updateWeldingStatus
 * then overwrites the live targets and sensing values from each packet. adjustSettingValue and
 * resetSettingValue derive values from those live targets, write them into the newest editable
 * item and call sendModifyConditions, while saveAdjValues stores increments and targets on the
 * task runner for the next load.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.DigitalSpecInfo
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.DataType
import dra.dsl.workcell.static_.peripherals.welding.DecimalPlace
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.centiPerMinToMilliPerSec
import dra.engine.unit.extensions.milliPerSecToCentiPerMin
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingInfoController.SettingTarget
import dra.node.advanced.WeldingInfoController.SimulationMode
import dra.node.advanced.WeldingInfoController.WeldingAdjustValues
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.simulator.PlayMode
import java.util.Locale
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.observableListOf

/**
 * io.engine supplies the work cell manager and the client used for every send, robotInfo supplies
 * the connection and status packets read by the update methods, and taskRunner supplies the used
 * item ids, the saved adjustment list and the play mode. definition may be null, which makes
 * simulationMode start OFF.
 */
class DigitalWeldingControlPopupModel(
    val io: IoController,
    val robotInfo: RobotInfoController,
    val definition: ObjectProperty<Definition>?,
    val taskRunner: AbstractHomeTaskRunner,
    val weldingInfoController: WeldingInfoController
) {
    /**
     * Counts editable (non-read-only) condition items appended by getWeldingItems.
     * adjustSettingValue and resetSettingValue use count minus one to reach the newest entry of
     * the matching updated list, so an adjustment expects at least one editable item to have been
     * appended.
     */
    val numOfWeldingCondition = SimpleIntegerProperty(0)
    val numOfWeavingCondition = SimpleIntegerProperty(0)

    /**
     * The welding condition picked by getWeldingItems, or null when the task uses none.
     */
    val weldingItem = SimpleObjectProperty<ChildWorkCellItem>()
    val isReadOnlyWeldingItem =  SimpleBooleanProperty(true)
    /**
     * Grows by one each time getWeldingItems finds an editable welding condition and is not
     * cleared in this class, so after repeated loads the last entry is the one that adjustments
     * edit.
     */
    val updatedWeldingItem = mutableListOf<ChildWorkCellItem>()
    val weldingConditionName = SimpleStringProperty(FX.messages["W_TP_00498_01"])
    /**
     * True whenever weldingItem holds an item and recomputed whenever that property changes.
     */
    val hasWeldingCondition = booleanBinding(weldingItem) { value != null }

    /**
     * Weaving counterpart of the welding group above, filled from the first used item that is a
     * HasWeavingType.
     */
    val weavingItem = SimpleObjectProperty<ChildWorkCellItem>()
    val isReadOnlyWeavingItem =  SimpleBooleanProperty(true)
    val updatedWeavingItem = mutableListOf<ChildWorkCellItem>()
    val weavingConditionName = SimpleStringProperty(FX.messages["W_TP_00498_01"])
    val hasWeavingCondition = booleanBinding(weavingItem) { value != null }

    /**
     * Filled by getWeldingMachineOptions with the enabled othersM2R options and padded with blank
     * NONE entries up to ten, so updateWeldingStatus can pair index i with weldingOptionValues[i]
     * and packet option i+1.
     */
    val weldingOptionsSettings: MutableList<WeldingOptions> = mutableListOf()

    /**
     * Default labels for the sensing read-outs, which getWeldingItems replaces with the machine's
     * display names for the matching monitoring signals.
     */
    val voltageSensingName = SimpleStringProperty(FX.messages["W_TP_00941_01"])
    val wfSpeedSensingName = SimpleStringProperty(FX.messages["W_TP_02220_01"])
    val currentSensingName = SimpleStringProperty(FX.messages["W_TP_00170_02"])

    val voltageCorrectionName = SimpleStringProperty(FX.messages["W_TP_02277_01"])

    val voltageCorrectionSensingValue = SimpleStringProperty("0.0")   //Voltage Sensing Value
    val voltageCorrectionOriginTarget = SimpleStringProperty("0.0")   //Voltage Target Value

    val voltageCorrectionIncrement = SimpleStringProperty("0.5")       // Current Adj Unit

    val voltageCorrectionAdjTarget = SimpleStringProperty("0.0")      //Dialog Target Value

    /**
     * Clamp bounds for adjustSettingValue, taken from the machine's weldingConditionR2M entry of
     * the same name. They stay 0.0 without a machine or entry, and with both at 0.0 every stepped
     * value clamps to "0.0": 0.5 >= 0.0 gives "0.0", then 0.0 <= 0.0 keeps "0.0".
     */
    val voltageCorrectionLimitMin = SimpleDoubleProperty(0.0)
    val voltageCorrectionLimitMax = SimpleDoubleProperty(0.0)

    /**
     * Range text built as min + " ~ " + max from the Double limits, e.g. -5.0 and 5.0 give "-5.0 ~
     * 5.0"; the unit becomes the machine entry's unit or an empty string.
     */
    val voltageCorrectionMinMax = SimpleStringProperty("0.0 ~ 0.0")             // Current Adj Range
    val voltageCorrectionMinMaxUnit = SimpleStringProperty("V")             // Current Adj Range Unit

    val voltageCorrectionAdjValue = SimpleStringProperty("0.0")        //Dialog Adjust Value

    /**
     * Wire feed speed group with the same roles as the voltage group: sensing value, origin
     * target, increment, live target, clamp limits, range text and the value last sent.
     */
    val wfSpeedName = SimpleStringProperty(FX.messages["W_TP_02220_01"])

    val wfSpeedSensingValue = SimpleStringProperty("0.0")
    val wfSpeedOriginTarget = SimpleStringProperty("0.0")

    val wfSpeedIncrement = SimpleStringProperty("0.1")

    val wfSpeedAdjTarget = SimpleStringProperty("0.0")

    val wfSpeedLimitMin = SimpleDoubleProperty(0.0)

    val wfSpeedLimitMax = SimpleDoubleProperty(0.0)

    val wfSpeedMinMax = SimpleStringProperty("0.0 ~ 0.0")
    val wfSpeedMinMaxUnit = SimpleStringProperty("m/min")

    val wfSpeedAdjValue = SimpleStringProperty("0.0")

    /**
     * Dynamic correction group; its sensing value is filled from the packet's measured current,
     * which heatInputCalc also uses as the current.
     */
    val dynamicCorrectionName = SimpleStringProperty("Dynamic Correction")

    val dynamicCorrectionSensingValue = SimpleStringProperty("0.0")
    val dynamicCorrectionOriginTarget = SimpleStringProperty("0.0")

    val dynamicCorrectionIncrement = SimpleStringProperty("0.5")

    val dynamicCorrectionAdjTarget = SimpleStringProperty("0.0")

    val dynamicCorrectionLimitMin = SimpleDoubleProperty(0.0)

    val dynamicCorrectionLimitMax = SimpleDoubleProperty(0.0)

    val dynamicCorrectionMinMax = SimpleStringProperty("0.0 ~ 0.0")
    val dynamicCorrectionMinMaxUnit = SimpleStringProperty("A")

    val dynamicCorrectionAdjValue = SimpleStringProperty("0.0")

    /**
     * Move speed group has no sensing value; the UI values are converted to and from the packet
     * speed with milliPerSecToCentiPerMin and centiPerMinToMilliPerSec.
     */
    val moveSpeedOriginTarget = SimpleStringProperty("0.0")
    val moveSpeedIncrement = SimpleStringProperty("0.500")

    val moveSpeedAdjTarget = SimpleStringProperty("0.0")

    /**
     * These limits come from the condition item's moveSpeedMin and moveSpeedMax, not from the
     * machine.
     */
    val moveSpeedLimitMin = SimpleDoubleProperty(0.0)
    val moveSpeedLimitMax = SimpleDoubleProperty(0.0)

    val moveSpeedMinMax = SimpleStringProperty("0.0 ~ 0.0")
    val moveSpeedMinMaxUnit = SimpleStringProperty("cm/min")

    val moveSpeedAdjValue = SimpleStringProperty("0.0")

    /**
     * Offset groups have no limit properties; adjustSettingValue clamps them to the fixed range
     * -100.0 to 100.0.
     */
    val offsetYOriginTarget = SimpleStringProperty("0.0")
    val offsetYIncrement = SimpleStringProperty("1.000")

    val offsetYAdjTarget = SimpleStringProperty("0.0")

    val offsetYAdjValue = SimpleStringProperty("0.0")

    val offsetZOriginTarget = SimpleStringProperty("0.0")
    val offsetZIncrement = SimpleStringProperty("1.000")

    val offsetZAdjTarget = SimpleStringProperty("0.0")

    val offsetZAdjValue = SimpleStringProperty("0.0")

    /**
     * Last weldingStatus from the status packet; getWeldingItems adds the saved-adjustment prefix
     * to condition names only while it is 0.
     */
    val weldingState = SimpleObjectProperty<Int>(0)

    val weldingStateText = SimpleStringProperty(FX.messages["W_TP_02136_01"])

    val heatInputSensingValue = SimpleStringProperty("0.0")

    /**
     * True only when the packet's conditionAdjustmentInfo equals 1.
     */
    val adjustable = SimpleBooleanProperty(false)

    val enableArcOn = SimpleBooleanProperty(true)

    val inchingPlusName = SimpleStringProperty(FX.messages["W_TP_02224_01"])
    val inchingMinusName = SimpleStringProperty(FX.messages["W_TP_02225_01"])

    val gasTestName = SimpleStringProperty(FX.messages["W_TP_02226_01"])
    /**
     * Set true only when the machine has an enabled "Blow out Torch" test signal.
     */
    val hasBlowOutTorch = SimpleBooleanProperty(false)

    val blowOutTorchName = SimpleStringProperty(FX.messages["W_TP_02227_01"])

    val hasErrorReset = SimpleBooleanProperty(false)
    val errorResetName = SimpleStringProperty(FX.messages["W_TP_02239_01"])

    /**
     * Options 1 and 2 show the first two enabled test signals that are not one of the named ones;
     * any further ones are dropped.
     */
    val hasOption1 = SimpleBooleanProperty(false)
    val option1Name = SimpleStringProperty("")
    val option1Value = SimpleBooleanProperty(false)

    val hasOption2 = SimpleBooleanProperty(false)
    val option2Name = SimpleStringProperty("")
    val option2Value = SimpleBooleanProperty(false)

    /**
     * Copies of the machine's test and robot process control R2M parameter lists, refreshed by
     * getWeldingMachineOptions and turned into packets by sendTestSignalPacket.
     */
    private val listTestSignals: MutableList<SettingValues> = mutableListOf()
    private val listRobotProcessControlR2MSignals: MutableList<SettingValues> = mutableListOf()

    /**
     * Raw ethernetIpSlaveConnectionStatus as Int; isConnected is true only when it equals 4.
     */
    val robotData = SimpleIntegerProperty(0)
    val isConnected = SimpleBooleanProperty(false)

    /**
     * Status flags are each true only when the matching packet field equals 1; their labels get an
     * "[N/A]" prefix when the machine's signal is disabled.
     */
    val machineBereit = SimpleBooleanProperty(false)
    val machineBereitName = SimpleStringProperty(FX.messages["W_TP_02423_01"])
    val processActive = SimpleBooleanProperty(false)
    val processActiveName = SimpleStringProperty(FX.messages["W_TP_02279_01"])
    val currentZero = SimpleBooleanProperty(false)
    val currentZeroName = SimpleStringProperty(FX.messages["W_TP_02280_01"])
    val machineError = SimpleBooleanProperty(false)
    val machineErrorName = SimpleStringProperty(FX.messages["W_TP_02281_01"])
    /**
     * Error number text, empty unless machineError is true.
     */
    val machineErrorNo = SimpleStringProperty("")

    val weldingOption1 = SimpleStringProperty("")
    val weldingOption2 = SimpleStringProperty("")
    val weldingOption3 = SimpleStringProperty("")
    val weldingOption4 = SimpleStringProperty("")
    val weldingOption5 = SimpleStringProperty("")
    val weldingOption6 = SimpleStringProperty("")
    val weldingOption7 = SimpleStringProperty("")
    val weldingOption8 = SimpleStringProperty("")
    val weldingOption9 = SimpleStringProperty("")
    val weldingOption10 = SimpleStringProperty("")

    /**
     * Indexable view of the ten option properties so updateWeldingStatus can write option i by
     * position; it holds the same property objects as weldingOption1 to weldingOption10.
     */
    val weldingOptionValues: ObservableList<StringProperty> = FXCollections.observableArrayList(
        weldingOption1,
        weldingOption2,
        weldingOption3,
        weldingOption4,
        weldingOption5,
        weldingOption6,
        weldingOption7,
        weldingOption8,
        weldingOption9,
        weldingOption10
    )

    // Default increments, used when no previous adjustment was saved
    val textVoltageCorrectionIncrement = SimpleStringProperty(voltageCorrectionIncrement.value)
    /**
     * These are copied once at construction, so they keep the starting increments even after
     * getValueFromLastValue overwrites the live increment properties.
     */
    val textWfSpeedIncrement = SimpleStringProperty(wfSpeedIncrement.value)
    val textDynamicCorrectionIncrement = SimpleStringProperty(dynamicCorrectionIncrement.value)
    val textMoveSpeedIncrement = SimpleStringProperty(moveSpeedIncrement.value)
    val textOffsetYIncrement = SimpleStringProperty(offsetYIncrement.value)
    val textOffsetZIncrement = SimpleStringProperty(offsetZIncrement.value)

    /**
     * ON only when a definition is present and its weldingSimulationMode is true; a null
     * definition or null value gives OFF.
     */
    val simulationMode = SimpleObjectProperty(
        if(definition?.value?.weldingSimulationMode == true) SimulationMode.ON else SimulationMode.OFF
    )

    /**
     * Tack welding candidates are condition items bound to the enabled machine or read-only,
     * without errors; the id list mirrors the item list in the same order.
     */
    val tackWeldingConditionItem = SimpleObjectProperty<UUID>()
    val tackWeldingConditionItems = observableListOf<ChildWorkCellItem>()
    val tackWeldingConditionItemIds = observableListOf<UUID>()

    /**
     * Set by getWeldingItems; when false, updateWeldingStatus shows the same text as state 0
     * whatever weldingStatus says.
     */
    val hasWeldingMachine = SimpleBooleanProperty(false)

    private fun heatInputCalc(voltage: String, current: String, speed: String): String {

        // The guard compares exactly with 0.0, so only a zero speed avoids the division and
        // returns "0" instead of a Double string.
        if( speed.toDouble() == 0.0 ) {
            return "0"
        }else{
            // Scaling by 100 before roundToInt keeps two decimals: 8.456 becomes 845.6, rounds to
            // 846 and returns "8.46".
            val heatInputHundredths = 60.0 * voltage.toDouble() * current.toDouble() / speed.toDouble() / 1000.0 * 100

            return (heatInputHundredths.roundToInt() / 100.0).toString()
        }
    }

    // Restores the increment and adjusted target from the last saved adjustment of the target
    private fun getValueFromLastValue(target: SettingTarget) {

        // findLast takes the newest saved entry for this target. With no list or no match both
        // parts are null and the fallbacks apply: the construction-time increment and the origin
        // target. Example: a saved VOLTAGE entry ("1.0", "2.5") restores increment 1.0 and live
        // target 2.5; without one, 0.5 and the item's origin. Callers set the origin target first
        // because it is the fallback.
        val list = taskRunner.weldingAdjustValues.value
        val value = list?.findLast { adjustValues -> adjustValues.target == target }

        val incrementValue = value?.incrementValue
        val adjustmentValue = value?.adjustmentValue

        // Any target other than the six handled here leaves every property unchanged.
        when (target) {
            SettingTarget.VOLTAGE -> {
                voltageCorrectionIncrement.value = incrementValue ?: textVoltageCorrectionIncrement.value

                voltageCorrectionAdjTarget.value =
                    adjustmentValue ?: voltageCorrectionOriginTarget.value
            }
            SettingTarget.WF_SPEED -> {
                wfSpeedIncrement.value = incrementValue ?: textWfSpeedIncrement.value

                wfSpeedAdjTarget.value = adjustmentValue ?: wfSpeedOriginTarget.value
            }
            SettingTarget.DYNAMIC_CORRECTION -> {
                dynamicCorrectionIncrement.value =
                    incrementValue ?: textDynamicCorrectionIncrement.value

                dynamicCorrectionAdjTarget.value =
                    adjustmentValue ?: dynamicCorrectionOriginTarget.value
            }
            SettingTarget.MOVE_SPEED -> {
                moveSpeedIncrement.value = incrementValue ?: textMoveSpeedIncrement.value

                moveSpeedAdjTarget.value = adjustmentValue ?: moveSpeedOriginTarget.value
            }
            SettingTarget.OFFSETY -> {
                offsetYIncrement.value = incrementValue ?: textOffsetYIncrement.value

                offsetYAdjTarget.value = adjustmentValue ?: offsetYOriginTarget.value
            }
            SettingTarget.OFFSETZ -> {
                offsetZIncrement.value = incrementValue ?: textOffsetZIncrement.value

                offsetZAdjTarget.value = adjustmentValue ?: offsetZOriginTarget.value
            }
            else -> {

            }
        }
    }

    /**
     * Refreshes the signal lists and option names from a DigitalWeldingMachine; any other value,
     * null included, only resets weldingOptionsSettings to ten blank entries. Either way
     * weldingOptionsSettings ends with at least ten entries.
     */
    private fun getWeldingMachineOptions(weldingMachine: WorkcellItem?) {

        if (weldingMachine is DigitalWeldingMachine) {

            // Each list is cleared before refilling so a repeated load does not duplicate signals.
            listTestSignals.clear()
            weldingMachine.testSignalR2M.parameters.forEach {
                listTestSignals.add(it)
            }

            listRobotProcessControlR2MSignals.clear()
            weldingMachine.robotProcessControlR2M.parameters.forEach {
                listRobotProcessControlR2MSignals.add(it)
            }

            weldingOptionsSettings.clear()
            // Only enabled othersM2R parameters become options, in declaration order, so the i-th
            // enabled parameter is later paired with packet option i+1.
            weldingMachine.othersM2R.parameters.forEach {
                if (it.enable) {
                    weldingOptionsSettings.add(
                        WeldingOptions(it.name, it.displayName, it.type, it.default, it.unit)
                    )
                }
            }

            // Disabled signals keep their display name with "[N/A]" put directly in front, so a
            // disabled signal shown as X becomes "[N/A]X".
            weldingMachine.robotProcessControlM2R.parameters.forEach {
                when (it.name) {
                    "Machine Ready" -> {
                        machineBereitName.value =
                            if (it.enable) it.displayName else "[N/A]" + it.displayName
                    }
                    "Current Flow" -> {
                        currentZeroName.value =
                            if (it.enable) it.displayName else "[N/A]" + it.displayName
                    }
                    "Process Active" -> {
                        processActiveName.value =
                            if (it.enable) it.displayName else "[N/A]" + it.displayName
                    }
                }
            }

            weldingMachine.monitoringM2R.parameters.forEach {
                when (it.name) {
                    "Error Number" -> {
                        machineErrorName.value =
                            if (it.enable) it.displayName else "[N/A]" + it.displayName
                    }
                }
            }

            // Padding entries have an empty name, which makes updateWeldingStatus skip their
            // slots; more than ten enabled options are kept and later only logged.
            while (weldingOptionsSettings.size < 10) {
                weldingOptionsSettings.add(
                    WeldingOptions("", "", FunctionType.NONE, "", "")
                )
            }

        } else {
            // Ten blank slots mean updateWeldingStatus writes no option values when no machine is
            // present.
            weldingOptionsSettings.clear()

            for (i in 1..10)
                weldingOptionsSettings.add(
                    WeldingOptions("", "", FunctionType.NONE, "", "")
                )
        }
    }

    /**
     * Loads the machine and the task's condition items into the properties. It runs before
     * adjustSettingValue or resetSettingValue, which write into the items this method appends.
     */
    suspend fun getWeldingItems() {

        var weldingWCI: ChildWorkCellItem? = null
        var weavingWCI: ChildWorkCellItem? = null

        // Only the first enabled DigitalWeldingMachine in the work cell is used.
        val weldingMachine = io.engine.workCellManager.all().find { it is DigitalWeldingMachine && it.enable }

        // Set before anything else so the status update knows whether a machine exists even when
        // the task uses no condition items.
        hasWeldingMachine.value = weldingMachine != null

        getWeldingMachineOptions(weldingMachine)

        // Picks the first welding and weaving condition among the used items
        taskRunner.usedItems.value?.forEach { id ->

            runBlocking {
                // Ids with no matching child item are skipped, and each lookup runs in
                // runBlocking, which blocks the calling thread until it returns. Because when
                // stops at the first true branch, an item that is both a welding condition and a
                // weaving type, met before any welding item, is taken only as the welding item.
                val wci = io.engine.workCellManager.childAll().find { it.id == id } ?: return@runBlocking
                when {
                    weldingWCI == null && wci is DigitalWeldingConditionItem -> weldingWCI = wci
                    weavingWCI == null && wci is HasWeavingType -> weavingWCI = wci
                }
            }
        }

        // Tack welding condition items and signal names of the machine
        if (weldingMachine is DigitalWeldingMachine) {
            // Both lists are cleared and refilled together so the id list matches the item list
            // index by index.
            tackWeldingConditionItems.clear()
            tackWeldingConditionItemIds.clear()

            tackWeldingConditionItems.addAll(
                io.engine.workCellManager.childAll()
                    .filter { it is DigitalWeldingConditionItem && (it.weldingMachineId == weldingMachine.id || it.isReadOnly) && !it.hasError }
            )

            tackWeldingConditionItemIds.addAll(tackWeldingConditionItems.map { it.id })

            // Sensing labels take the display names of the matching monitoring signals whether or
            // not those signals are enabled.
            weldingMachine.monitoringM2R.parameters.forEach {
                when (it.name) {
                    "Welding Current" -> {
                        currentSensingName.value = it.displayName
                    }
                    "WFSpeed" -> {
                        wfSpeedSensingName.value = it.displayName
                    }
                    "Welding Voltage" -> {
                        voltageSensingName.value = it.displayName
                    }
                }
            }

            // Collects the enabled test signals other than Gas Test, Blow out Torch, Simulation
            // and the two inching signals, in order.
            val options: MutableList<String> = mutableListOf()
            weldingMachine.testSignalR2M.parameters.forEach {
                when (it.name) {
                    "Gas Test" -> {
                        gasTestName.value = it.displayName
                    }
                    "Blow out Torch" -> {
                        if (it.enable) {
                            hasBlowOutTorch.value = true
                            blowOutTorchName.value = it.displayName
                        }
                    }
                    "Simulation" -> {
                        // not offered as an option
                    }
                    "Inching +" -> {
                        inchingPlusName.value = it.displayName
                    }
                    "Inching -" -> {
                        inchingMinusName.value = it.displayName
                    }
                    else -> {
                        if (it.enable) {
                            options.add(it.displayName)
                        }
                    }
                }
            }
            if (options.isNotEmpty()) {
                // Index 0 fills option 1 and index 1 fills option 2; higher indexes match no
                // branch and are ignored.
                options.forEachIndexed { indexForOption, option ->

                    when (indexForOption) {
                        0 -> {
                            hasOption1.value = true
                            option1Name.value = option
                        }
                        1 -> {
                            hasOption2.value = true
                            option2Name.value = option
                        }
                    }
                }
            }

            // Error Reset is offered only when its robot process control signal is enabled.
            weldingMachine.robotProcessControlR2M.parameters.forEach {
                if (it.enable) {
                    when (it.name) {
                        "Error Reset" -> {
                            hasErrorReset.value = true
                            errorResetName.value = it.displayName
                        }
                    }
                }
            }
        }

        // Without a welding condition only the item and the origin targets are reset; the name,
        // limits and increments keep their previous values.
        if (weldingWCI == null) {
            weldingItem.value = null
            voltageCorrectionOriginTarget.value = "0.0"
            wfSpeedOriginTarget.value = "0.0"
            dynamicCorrectionOriginTarget.value = "0.0"
            moveSpeedOriginTarget.value = "0.000"
        } else {
            weldingItem.value = weldingWCI
            // The name gets a bracketed message prefix, as "[" + message + "]" + name, only while
            // weldingState is 0 and the task runner holds a non-empty saved adjustment list.
            weldingConditionName.value =
                if (weldingState.value == 0) {
                    val adjustValues = taskRunner.weldingAdjustValues.value
                    if (adjustValues?.isNotEmpty() == true)
                        "[" + FX.messages["W_TP_02132_01"] + "]" + weldingItem.value.name
                    else weldingItem.value.name
                } else weldingItem.value.name
            weldingItem.value.let { wci ->
                (wci as DigitalWeldingConditionItem).weldingCondition.forEach {
                    // Each known entry sets its origin before getValueFromLastValue because the
                    // restore falls back to that origin; limits and unit then come from the
                    // machine entry of the same name, with 0.0 and "" when it is missing.
                    when (it.name) {
                        "Dynamic Correction" -> {
                            dynamicCorrectionOriginTarget.value = it.value
                            dynamicCorrectionName.value = it.displayName

                            getValueFromLastValue(SettingTarget.DYNAMIC_CORRECTION)
                            if (weldingMachine is DigitalWeldingMachine) {
                                val machineValue = weldingMachine.weldingConditionR2M.parameters.find { el -> el.name == "Dynamic Correction" }
                                dynamicCorrectionLimitMin.value = machineValue?.min?.toDouble() ?: 0.0
                                dynamicCorrectionLimitMax.value = machineValue?.max?.toDouble() ?: 0.0
                                // Limits are formatted with Double.toString, so limits 0 and 10
                                // read "0.0 ~ 10.0".
                                dynamicCorrectionMinMax.value = dynamicCorrectionLimitMin.value.toString() + " ~ " + dynamicCorrectionLimitMax.value.toString()
                                dynamicCorrectionMinMaxUnit.value = machineValue?.unit ?: ""
                            }
                        }
                        "Voltage Correction" -> {
                            voltageCorrectionOriginTarget.value = it.value
                            voltageCorrectionName.value = it.displayName

                            getValueFromLastValue(SettingTarget.VOLTAGE)
                            if (weldingMachine is DigitalWeldingMachine) {
                                val machineValue = weldingMachine.weldingConditionR2M.parameters.find { el -> el.name == "Voltage Correction" }
                                voltageCorrectionLimitMin.value = machineValue?.min?.toDouble() ?: 0.0
                                voltageCorrectionLimitMax.value = machineValue?.max?.toDouble() ?: 0.0
                                voltageCorrectionMinMax.value = voltageCorrectionLimitMin.value.toString() + " ~ " + voltageCorrectionLimitMax.value.toString()
                                voltageCorrectionMinMaxUnit.value = machineValue?.unit ?: ""
                            }
                        }
                        "WFSpeed" -> {
                            wfSpeedOriginTarget.value = it.value
                            wfSpeedName.value = it.displayName

                            getValueFromLastValue(SettingTarget.WF_SPEED)
                            if (weldingMachine is DigitalWeldingMachine) {
                                val machineValue = weldingMachine.weldingConditionR2M.parameters.find { el -> el.name == "WFSpeed" }
                                wfSpeedLimitMin.value = machineValue?.min?.toDouble() ?: 0.0
                                wfSpeedLimitMax.value = machineValue?.max?.toDouble() ?: 0.0
                                wfSpeedMinMax.value = wfSpeedLimitMin.value.toString() + " ~ " + wfSpeedLimitMax.value.toString()
                                wfSpeedMinMaxUnit.value = machineValue?.unit ?: ""
                            }
                        }
                    }
                }
                moveSpeedOriginTarget.value = (wci as DigitalWeldingConditionItem).moveSpeedValue
                moveSpeedLimitMin.value = (wci as DigitalWeldingConditionItem).moveSpeedMin.toDouble()
                moveSpeedLimitMax.value = (wci as DigitalWeldingConditionItem).moveSpeedMax.toDouble()

                // Called after the origin is set so a missing saved entry falls back to it; the
                // range text then passes each limit through CentiMeterPerMinute.converter.
                getValueFromLastValue(SettingTarget.MOVE_SPEED)
                moveSpeedMinMax.value = CentiMeterPerMinute.converter.toString(moveSpeedLimitMin.value.toString()) + " ~ " +
                        CentiMeterPerMinute.converter.toString(moveSpeedLimitMax.value.toString())

                // Only editable items are appended, and the appended item is what
                // adjustSettingValue edits through updatedWeldingItem[count - 1].
                isReadOnlyWeldingItem.value = (wci as DigitalWeldingConditionItem).isReadOnly

                if (!isReadOnlyWeldingItem.value) {
                    updatedWeldingItem += wci
                    numOfWeldingCondition.value += 1
                }

            }
        }

        // With no weaving item the origins reset to "0.000"; the name and live offsets are reset
        // only when a welding item exists.
        if (weavingWCI == null) {
            if (weldingWCI != null) {
                weavingConditionName.value = FX.messages["W_TP_00498_01"]
                offsetYAdjTarget.value = "0.000"
                offsetZAdjTarget.value = "0.000"
            }
            weavingItem.value = null
            offsetYOriginTarget.value = "0.000"
            offsetZOriginTarget.value = "0.000"
        } else {
            weavingItem.value = weavingWCI
            weavingConditionName.value =
                if (weldingState.value == 0) {
                    val adjValues = taskRunner.weldingAdjustValues.value
                    if (adjValues?.isNotEmpty() == true)
                        "[" + FX.messages["W_TP_02132_01"] + "]" + weavingItem.value.name
                    else
                        weavingItem.value.name
                } else weavingItem.value.name
            // The y and z of the item's offsetPoint become the origins, each restored right after
            // it is set so its fallback is the new origin.
            weavingItem.value.let { wci ->
                offsetYOriginTarget.value = (wci as HasWeavingType).offsetPoint.y
                getValueFromLastValue(SettingTarget.OFFSETY)

                offsetZOriginTarget.value = (wci as HasWeavingType).offsetPoint.z
                getValueFromLastValue(SettingTarget.OFFSETZ)

                isReadOnlyWeavingItem.value = (wci as HasWeavingType).isReadOnly

                // Editable weaving items are appended for the offset adjustments, which write a
                // new PosePoint into the last one.
                if (!isReadOnlyWeavingItem.value) {
                    updatedWeavingItem += wci
                    numOfWeavingCondition.value += 1
                }
            }

        }
    }

    /**
     * Reads the latest connection packet, if any; with none, robotData and isConnected keep their
     * values.
     */
    fun updateConnectionState(){

        robotInfo.digitalWeldingMachineConnectionState.value?.let {

            logger.info(Tag.PACKET.Received, "connectionStatus $it")

            robotData.value = it.ethernetIpSlaveConnectionStatus.toInt()
            isConnected.value = robotData.value == 4
        }

    }

    /**
     * Mirrors the latest status packet into the properties; with no packet nothing changes.
     * adjustSettingValue steps from the live targets set here, so a second step before the next
     * packet starts from the same base as the first.
     */
    fun updateWeldingStatus() {

        robotInfo.digitalWeldingStatusInfo.value?.let {

            adjustable.value = it.conditionAdjustmentInfo == 1.toShort()

            voltageCorrectionSensingValue.value = it.measureVoltage.toString()
            wfSpeedSensingValue.value = it.measureFeedingSpeed.toString()
            dynamicCorrectionSensingValue.value = it.measureCurrent.toString()
            voltageCorrectionAdjTarget.value = it.voltageCorrection.toString()
            wfSpeedAdjTarget.value = it.targetFeedingSpeed.toString()
            dynamicCorrectionAdjTarget.value = it.dynamicCorrection.toString()
            moveSpeedAdjTarget.value = "%.3f".format(Locale.ROOT, milliPerSecToCentiPerMin(it.targetSpeed))
            // Index 0 of weavingOffsetVector is Y and index 1 is Z, the same order
            // sendModifyConditions sends them in.
            offsetYAdjTarget.value = it.weavingOffsetVector[0].toFloat().toString()
            offsetZAdjTarget.value = it.weavingOffsetVector[1].toFloat().toString()

            // Stored before the text mapping, which reads it back.
            weldingState.value = it.weldingStatus.toInt()

            if (!hasWeldingMachine.value) {
                weldingStateText.value = FX.messages["W_TP_02136_01"]
            } else {

                // Values other than 0, 1, 9 and 99 leave the previous text.
                weldingState.value?.let {

                    when (it) {
                        0 -> weldingStateText.value =
                            FX.messages["W_TP_02136_01"]
                        1 -> weldingStateText.value =
                            FX.messages["W_TP_02002_03"]
                        9 -> weldingStateText.value =
                            FX.messages["W_TP_01390_02"]
                        99 -> weldingStateText.value =
                            FX.messages["W_TP_02004_01"]
                    }
                }
            }

            machineBereit.value = it.machineReady == 1.toShort()
            processActive.value = it.processActive == 1.toShort()
            currentZero.value = it.currentFlow == 1.toShort()
            machineError.value = it.error == 1

            // Set after machineError so the number shows only while the error flag is set.
            machineErrorNo.value = if (machineError.value) it.errorNumber.toString() else ""

            val weldingOptionsIndex = listOf(
                it.option1,
                it.option2,
                it.option3,
                it.option4,
                it.option5,
                it.option6,
                it.option7,
                it.option8,
                it.option9,
                it.option10
            )

            // Slot i pairs weldingOptionsSettings[i] with packet option i+1; slots with an empty
            // name are skipped.
            weldingOptionsSettings.forEachIndexed { index, weldingOptions ->

                if (index >= 10) {
                    logger.info(
                        Tag.PACKET.Received,
                        "weldingOptions " + weldingOptions.name + " " + weldingOptions.displayName
                    )
                    // return@forEachIndexed skips only this entry, so every entry past the tenth
                    // is logged and the loop continues.
                    return@forEachIndexed
                }

                if (weldingOptions.name != "") {

                    // Non-ONOFF values are rounded to three decimals and parsed back, so 12.3456f
                    // gives "12.346" and 5.0f gives "5.0"; ONOFF shows "Off" for exactly 0.0f and
                    // "On" otherwise.
                    weldingOptionValues[index].value =
                        if (weldingOptions.type != FunctionType.ONOFF) {

                            "%.3f".format(Locale.ROOT, weldingOptionsIndex[index]).toDouble().toString()


                        } else {
                            if (weldingOptionsIndex[index] == 0.0f) "Off" else "On"
                        }
                }
            }

            // Runs last because it uses the sensing values and moveSpeedAdjTarget set earlier in
            // this call.
            heatInputSensingValue.value = heatInputCalc(
                voltageCorrectionSensingValue.value,
                dynamicCorrectionSensingValue.value,
                moveSpeedAdjTarget.value
            )
        }
    }

    /**
     * Sends all live targets unchanged except the chosen one, which goes back to the item's
     * origin. For the offsets the reset pose is also written into the newest editable weaving
     * item, pairing the reset axis with the other axis's live target.
     */
    suspend fun resetSettingValue(target: SettingTarget) {
        // All six values start as the live targets so the send carries the machine's current
        // values for the untouched ones.
        voltageCorrectionAdjValue.value = voltageCorrectionAdjTarget.value
        wfSpeedAdjValue.value = wfSpeedAdjTarget.value
        dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value
        moveSpeedAdjValue.value = moveSpeedAdjTarget.value
        offsetYAdjValue.value = offsetYAdjTarget.value
        offsetZAdjValue.value = offsetZAdjTarget.value
        when (target) {
            SettingTarget.VOLTAGE -> {
                voltageCorrectionAdjValue.value = voltageCorrectionOriginTarget.value
            }
            SettingTarget.WF_SPEED -> {
                wfSpeedAdjValue.value = wfSpeedOriginTarget.value
            }
            SettingTarget.DYNAMIC_CORRECTION -> {
                dynamicCorrectionAdjValue.value = dynamicCorrectionOriginTarget.value
            }
            SettingTarget.MOVE_SPEED -> {
                moveSpeedAdjValue.value = moveSpeedOriginTarget.value
            }
            SettingTarget.OFFSETY -> {
                offsetYAdjValue.value = offsetYOriginTarget.value
                (updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType).offsetPoint = PosePoint(y = offsetYAdjValue.value, z = offsetZAdjTarget.value)
            }
            SettingTarget.OFFSETZ -> {
                offsetZAdjValue.value = offsetZOriginTarget.value
                (updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType).offsetPoint = PosePoint(y = offsetYAdjTarget.value, z = offsetZAdjValue.value)
            }
            else -> {}
        }
        // Also sends for targets outside the six handled ones, in which case only the live targets
        // go out.
        sendModifyConditions()
    }

    /**
     * Adds or subtracts value from the receiver as Doubles and returns Double.toString, e.g.
     * "2.0".calc(true, "0.5") is "2.5" and "2.0".calc(false, "0.5") is "1.5".
     */
    fun String.calc(isPlus: Boolean, value: String): String {
        return if (isPlus) {
            val sum = this.toDouble() + value.toDouble()
            sum.toString()
        } else {
            val difference = this.toDouble() - value.toDouble()
            difference.toString()
        }
    }

    /**
     * Steps one target by its increment from the live target, copies every other live target into
     * the values to send, clamps the stepped value to its limits, writes it into the newest
     * editable condition item, then sends all six values.
     */
    suspend fun adjustSettingValue(target: SettingTarget, isPlus: Boolean) {
        when (target) {
            SettingTarget.VOLTAGE -> {
                voltageCorrectionAdjValue.value =
                    voltageCorrectionAdjTarget.value.calc(isPlus, voltageCorrectionIncrement.value)
                wfSpeedAdjValue.value = wfSpeedAdjTarget.value
                dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value
                moveSpeedAdjValue.value = moveSpeedAdjTarget.value
                offsetYAdjValue.value = offsetYAdjTarget.value
                offsetZAdjValue.value = offsetZAdjTarget.value
                // Clamping uses >= and <=, so a value equal to a bound is rewritten as the bound's
                // Double string; target 4.8 + 0.5 = 5.3 with max 5.0 becomes "5.0".
                if (voltageCorrectionAdjValue.value.toDouble() >= voltageCorrectionLimitMax.value) {
                    voltageCorrectionAdjValue.value = voltageCorrectionLimitMax.value.toString()
                }
                if (voltageCorrectionAdjValue.value.toDouble() <= voltageCorrectionLimitMin.value) {
                    voltageCorrectionAdjValue.value = voltageCorrectionLimitMin.value.toString()
                }
                (updatedWeldingItem[numOfWeldingCondition.value - 1] as DigitalWeldingConditionItem).weldingCondition.find { it.name == "Voltage Correction" }?.value =
                    voltageCorrectionAdjValue.value
            }
            SettingTarget.WF_SPEED -> {
                wfSpeedAdjValue.value = wfSpeedAdjTarget.value.calc(isPlus, wfSpeedIncrement.value)
                voltageCorrectionAdjValue.value = voltageCorrectionAdjTarget.value
                dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value
                moveSpeedAdjValue.value = moveSpeedAdjTarget.value
                offsetYAdjValue.value = offsetYAdjTarget.value
                offsetZAdjValue.value = offsetZAdjTarget.value
                if (wfSpeedAdjValue.value.toDouble() >= wfSpeedLimitMax.value) {
                    wfSpeedAdjValue.value = wfSpeedLimitMax.value.toString()
                }
                if (wfSpeedAdjValue.value.toDouble() <= wfSpeedLimitMin.value) {
                    wfSpeedAdjValue.value = wfSpeedLimitMin.value.toString()
                }
                (updatedWeldingItem[numOfWeldingCondition.value - 1] as DigitalWeldingConditionItem).weldingCondition.find { it.name == "WFSpeed" }?.value =
                    wfSpeedAdjValue.value
            }
            SettingTarget.DYNAMIC_CORRECTION -> {
                dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value.calc(
                    isPlus,
                    dynamicCorrectionIncrement.value
                )
                voltageCorrectionAdjValue.value = voltageCorrectionAdjTarget.value
                wfSpeedAdjValue.value = wfSpeedAdjTarget.value
                moveSpeedAdjValue.value = moveSpeedAdjTarget.value
                offsetYAdjValue.value = offsetYAdjTarget.value
                offsetZAdjValue.value = offsetZAdjTarget.value
                if (dynamicCorrectionAdjValue.value.toDouble() >= dynamicCorrectionLimitMax.value) {
                    dynamicCorrectionAdjValue.value = dynamicCorrectionLimitMax.value.toString()
                }
                if (dynamicCorrectionAdjValue.value.toDouble() <= dynamicCorrectionLimitMin.value) {
                    dynamicCorrectionAdjValue.value = dynamicCorrectionLimitMin.value.toString()
                }
                (updatedWeldingItem[numOfWeldingCondition.value - 1] as DigitalWeldingConditionItem).weldingCondition.find { it.name == "Dynamic Correction" }?.value =
                    dynamicCorrectionAdjValue.value
            }
            // Move speed is written to the item's moveSpeedValue field rather than to a
            // weldingCondition entry.
            SettingTarget.MOVE_SPEED -> {
                moveSpeedAdjValue.value =
                    moveSpeedAdjTarget.value.calc(isPlus, moveSpeedIncrement.value)
                voltageCorrectionAdjValue.value = voltageCorrectionAdjTarget.value
                wfSpeedAdjValue.value = wfSpeedAdjTarget.value
                dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value
                offsetYAdjValue.value = offsetYAdjTarget.value
                offsetZAdjValue.value = offsetZAdjTarget.value
                if (moveSpeedAdjValue.value.toDouble() >= moveSpeedLimitMax.value) {
                    moveSpeedAdjValue.value = moveSpeedLimitMax.value.toString()
                }
                if (moveSpeedAdjValue.value.toDouble() <= moveSpeedLimitMin.value) {
                    moveSpeedAdjValue.value = moveSpeedLimitMin.value.toString()
                }
                (updatedWeldingItem[numOfWeldingCondition.value - 1] as DigitalWeldingConditionItem).moveSpeedValue =
                    moveSpeedAdjValue.value
            }
            // Offsets clamp to -100.0..100.0 and the new pose pairs the stepped Y with the live Z
            // target; the OFFSETZ branch mirrors this with the live Y target.
            SettingTarget.OFFSETY -> {
                offsetYAdjValue.value = offsetYAdjTarget.value.calc(isPlus, offsetYIncrement.value)
                voltageCorrectionAdjValue.value = voltageCorrectionAdjTarget.value
                wfSpeedAdjValue.value = wfSpeedAdjTarget.value
                dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value
                moveSpeedAdjValue.value = moveSpeedAdjTarget.value
                offsetZAdjValue.value = offsetZAdjTarget.value
                if (offsetYAdjValue.value.toDouble() >= 100.0) {
                    offsetYAdjValue.value = "100.0"
                }
                if (offsetYAdjValue.value.toDouble() <= -100.0) {
                    offsetYAdjValue.value = "-100.0"
                }
                (updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType).offsetPoint = PosePoint(y = offsetYAdjValue.value, z = offsetZAdjTarget.value)
            }
            SettingTarget.OFFSETZ -> {
                offsetZAdjValue.value = offsetZAdjTarget.value.calc(isPlus, offsetZIncrement.value)
                voltageCorrectionAdjValue.value = voltageCorrectionAdjTarget.value
                wfSpeedAdjValue.value = wfSpeedAdjTarget.value
                dynamicCorrectionAdjValue.value = dynamicCorrectionAdjTarget.value
                moveSpeedAdjValue.value = moveSpeedAdjTarget.value
                offsetYAdjValue.value = offsetYAdjTarget.value
                if (offsetZAdjValue.value.toDouble() >= 100.0) {
                    offsetZAdjValue.value = "100.0"
                }
                if (offsetZAdjValue.value.toDouble() <= -100.0) {
                    offsetZAdjValue.value = "-100.0"
                }
                (updatedWeavingItem[numOfWeavingCondition.value - 1] as HasWeavingType).offsetPoint = PosePoint(y = offsetYAdjTarget.value, z = offsetZAdjValue.value)
            }
            else -> {}
        }
        sendModifyConditions()
    }

    /**
     * Sends all six adjust values in the order feed speed, speed, offsets Y and Z, dynamic
     * correction, voltage correction. Move speed goes through centiPerMinToMilliPerSec and is
     * rounded to four decimals by formatting with Locale.ROOT and parsing back; the literals 1, 0,
     * -10000.0f and the two -10000 are passed unchanged on every call.
     */
    suspend fun sendModifyConditions() {

        // The log uses the same conversions as the packet, except that its speed is not rounded to
        // four decimals.
        logger.info(
            Tag.PACKET.Send, "sendModifyConditions " + "voltageCorrection : " + voltageCorrectionAdjValue.value.toFloat()
                    + ", " + "dynamicCorrection : " + dynamicCorrectionAdjValue.value.toFloat()
                    + ", " + "feedingSpeed : " + wfSpeedAdjValue.value.toFloat()
                    + ", " + "targetSpeed : " + centiPerMinToMilliPerSec(moveSpeedAdjValue.value.toFloat())
                    + ", " + "weavingOffsetVector : " + arrayOf(
                offsetYAdjValue.value.toFloat(),
                offsetZAdjValue.value.toFloat()
            ).toList()
        )

        (io.engine.client)
            .sendModifyDigitalWeldingMachineCondition(
                1,
                0,
                wfSpeedAdjValue.value.toFloat(),
                "%.4f".format(Locale.ROOT,
                    centiPerMinToMilliPerSec(moveSpeedAdjValue.value.toFloat())
                ).toFloat(),
                listOf(offsetYAdjValue.value.toFloat(), offsetZAdjValue.value.toFloat()),
                -10000.0f,
                dynamicCorrectionAdjValue.value.toFloat(),
                voltageCorrectionAdjValue.value.toFloat(),
                -10000,
                -10000
            )

    }

    /**
     * Clears the saved list first, so in READY play mode nothing is kept and the next
     * getWeldingItems falls back to the default increments and origins. Otherwise it stores one
     * entry per target with the current increment and live target, which getValueFromLastValue
     * reads back with findLast.
     */
    fun saveAdjValues() {
        taskRunner.weldingAdjustValues.value = null
        if (taskRunner.playMode.value as PlayMode != PlayMode.READY) {
            val list = mutableListOf<WeldingAdjustValues>()
            list.add(
                WeldingAdjustValues(
                    SettingTarget.VOLTAGE,
                    voltageCorrectionIncrement.value,
                    voltageCorrectionAdjTarget.value
                )
            )
            list.add(
                WeldingAdjustValues(
                    SettingTarget.WF_SPEED,
                    wfSpeedIncrement.value,
                    wfSpeedAdjTarget.value
                )
            )
            list.add(
                WeldingAdjustValues(
                    SettingTarget.MOVE_SPEED,
                    moveSpeedIncrement.value,
                    moveSpeedAdjTarget.value
                )
            )
            list.add(
                WeldingAdjustValues(
                    SettingTarget.DYNAMIC_CORRECTION,
                    dynamicCorrectionIncrement.value,
                    dynamicCorrectionAdjTarget.value
                )
            )
            list.add(
                WeldingAdjustValues(
                    SettingTarget.OFFSETY,
                    offsetYIncrement.value,
                    offsetYAdjTarget.value
                )
            )
            list.add(
                WeldingAdjustValues(
                    SettingTarget.OFFSETZ,
                    offsetZIncrement.value,
                    offsetZAdjTarget.value
                )
            )
            // Entry order does not affect restoring, since the lookup matches by target.
            taskRunner.weldingAdjustValues.value = list
        }
    }

    /**
     * Maps the enum to the packet's Short code; any other value, NONE included, maps to 1 like
     * SELECT.
     */
    private fun convertFunctionType(functionType: FunctionType): Short {
        return when (functionType) {
            FunctionType.ONOFF -> 0
            FunctionType.SELECT -> 1
            FunctionType.VALUE -> 2
            else -> 1
        }
    }

    /**
     * Unlisted places map to 0, the same code as INTEGER.
     */
    private fun convertDecimalPlace(decimalPlace: DecimalPlace): Short {
        return when (decimalPlace) {
            DecimalPlace.INTEGER -> 0
            DecimalPlace.ONEDECIMAL -> 1
            DecimalPlace.TWODECIMAL -> 2
            else -> 0
        }
    }

    /**
     * Bit widths map to 0 to 7 in the listed order; any other value maps to 8.
     */
    private fun convertDataType(dataType: DataType): Short {
        return when (dataType) {
            DataType.ONEBITLOW -> 0
            DataType.ONEBITHIGH -> 1
            DataType.TWOBIT -> 2
            DataType.FOURBIT -> 3
            DataType.EIGHTBIT -> 4
            DataType.FIFTEENBIT -> 5
            DataType.SIXTEENBIT -> 6
            DataType.THIRTYTWOBIT -> 7
            else -> 8
        }
    }

    /**
     * Builds spec records from the stored test signals and sends them, then does the same for the
     * robot process control signals; getWeldingMachineOptions fills both lists first.
     */
    suspend fun sendTestSignalPacket() {

        val testValue: MutableList<DigitalSpecInfo> = mutableListOf()
        listTestSignals.forEach {
            // Each field maps directly: enable as 1 or 0, the enums through the convert helpers,
            // and address byte, bit and valid data size as Short.
            val enable = if (it.enable) 1.toShort() else 0.toShort()
            val type = convertFunctionType(it.type)
            val digit = convertDecimalPlace(it.digit)
            // Blank min or max becomes 0f; non-blank text is parsed with toFloat.
            val min = if (it.min.isBlank()) 0f else it.min.toFloat()
            val max = if (it.max.isBlank()) 0f else it.max.toFloat()
            val addressByte = it.addrByte.toShort()
            val addressBit = it.addrBit.toShort()
            val dataType = convertDataType(it.dataType)
            val mybyte = it.validDataSize.toShort()

            testValue.add(
                DigitalSpecInfo(
                    enable,
                    type,
                    digit,
                    min,
                    max,
                    addressByte,
                    addressBit,
                    dataType,
                    mybyte
                )
            )
        }
        // Pads to seven with default records so all seven positional arguments exist, and signals
        // past the seventh are not sent. The call passes the third record first, then the first
        // and second, then the rest in order.
        while (testValue.size < 7) {
            testValue.add(DigitalSpecInfo())
        }

        (io.engine.client).sendSetDigitalWeldingMachineRTMTest(
            testValue[2],
            testValue[0],
            testValue[1],
            testValue[3],
            testValue[4],
            testValue[5],
            testValue[6]
        )

        // Process control records are built without validDataSize and are not padded, so this list
        // needs at least three entries for the three indexed arguments.
        val robotProcessControlR2MValue: MutableList<DigitalSpecInfo> = mutableListOf()

        listRobotProcessControlR2MSignals.forEach {
            val enable = if (it.enable) 1.toShort() else 0.toShort()
            val type = convertFunctionType(it.type)
            val digit = convertDecimalPlace(it.digit)
            val min = if (it.min.isBlank()) 0f else it.min.toFloat()
            val max = if (it.max.isBlank()) 0f else it.max.toFloat()
            val addressByte = it.addrByte.toShort()
            val addressBit = it.addrBit.toShort()
            val dataType = convertDataType(it.dataType)

            robotProcessControlR2MValue.add(
                DigitalSpecInfo(
                    enable,
                    type,
                    digit,
                    min,
                    max,
                    addressByte,
                    addressBit,
                    dataType
                )
            )
        }

        (io.engine.client).sendSetDigitalWeldingMachineRTMProcess(
            robotProcessControlR2MValue[0],
            robotProcessControlR2MValue[1],
            robotProcessControlR2MValue[2]
        )

    }
}
