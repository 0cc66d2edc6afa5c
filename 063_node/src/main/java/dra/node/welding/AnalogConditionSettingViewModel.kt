package dra.node.welding

import dra.common.view.PopupView
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

/**
 * Holds one analog welding condition as editable strings. Voltage and wire-feed limits come from
 * the machine, while move-speed limits come from the condition itself.
 */
class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {

    lateinit var io: IoController
        private set

    lateinit var popupView: PopupView
        private set

    lateinit var conditionName: Property<String>
        private set
    lateinit var voltageTarget: Property<String>
        private set
    lateinit var voltageMin: Property<String>
        private set
    lateinit var voltageMax: Property<String>
        private set
    lateinit var wfSpeedTarget: Property<String>
        private set
    lateinit var wfSpeedMin: Property<String>
        private set
    lateinit var wfSpeedMax: Property<String>
        private set
    lateinit var expCurrentTarget: Property<String>
        private set
    lateinit var moveSpeedTarget: Property<String>
        private set
    lateinit var moveSpeedMin: Property<String>
        private set
    lateinit var moveSpeedMax: Property<String>
        private set
    lateinit var wfSpeedStart: Property<String>
        private set
    lateinit var wfSpeedEnd: Property<String>
        private set
    lateinit var voltageStart: Property<String>
        private set
    lateinit var voltageEnd: Property<String>
        private set
    lateinit var gasFlowTimeStart: Property<String>
        private set
    lateinit var gasFlowTimeEnd: Property<String>
        private set
    lateinit var conditionTimeStart: Property<String>
        private set
    lateinit var conditionTimeEnd: Property<String>
        private set
    lateinit var conditionTimeChangeStart: Property<String>
        private set
    lateinit var heatInputCalcResult: Property<String>
        private set
    lateinit var userDescription: Property<String>
        private set
    lateinit var canDelete: SimpleBooleanProperty
        private set
    lateinit var hasError: SimpleBooleanProperty
        private set

    // 溶接機ID
    private lateinit var machineId: SimpleObjectProperty<UUID>

    /**
     * 条件ロード
     */
    suspend fun loadItem(itemId: UUID) {
        // 溶接機ロード (先頭)
        io.engine.workCellManager.all().firstOrNull { it is HasWeldingMachine && it.enable }?.let { machineItem ->

            machineId.value = machineItem.id

            // 条件ロード
            io.engine.workCellManager.childOne(itemId)?.let {
                if (it !is AnalogWeldingConditionItem)
                    return@let

                if (machineItem != null) {
                    conditionName.value = it.name
                    voltageTarget.value = it.voltageTarget
                    // The machine is picked only by HasWeldingMachine and enable, so the first
                    // enabled machine must be an AnalogWeldingMachine or this cast throws.
                    voltageMin.value = (machineItem as AnalogWeldingMachine).analogOutputVoltage.valueForMin
                    voltageMax.value = (machineItem as AnalogWeldingMachine).analogOutputVoltage.valueForMax
                    wfSpeedTarget.value = it.wfSpeedTarget
                    wfSpeedMin.value = (machineItem as AnalogWeldingMachine).analogOutputWFSpeed.valueForMin
                    wfSpeedMax.value = (machineItem as AnalogWeldingMachine).analogOutputWFSpeed.valueForMax
                    expCurrentTarget.value = it.expCurrentTarget
                    moveSpeedTarget.value = it.moveSpeedTarget
                    moveSpeedMin.value = it.moveSpeedMin
                    moveSpeedMax.value = it.moveSpeedMax
                    wfSpeedStart.value = it.wfSpeedStart
                    wfSpeedEnd.value = it.wfSpeedEnd
                    voltageStart.value = it.voltageStart
                    voltageEnd.value = it.voltageEnd
                    gasFlowTimeStart.value = it.gasFlowTimeStart
                    gasFlowTimeEnd.value = it.gasFlowTimeEnd
                    conditionTimeStart.value = it.conditionTimeStart
                    conditionTimeEnd.value = it.conditionTimeEnd
                    conditionTimeChangeStart.value = it.conditionChangeTimeStart
                    heatInputCalcResult.value = it.heatInputCalculation
                    userDescription.value = it.description
                    // A read-only condition can't be deleted.
                    canDelete.value = !it.isReadOnly
                    hasError.value = it.hasError
                }
            }
            // This runs whenever an enabled machine exists, even if the condition is missing or
            // not analog and no field was set.
            onCommit()
        }
    }

    /**
     * 条件再ロード
     */
    suspend fun reLoadItem(itemId: UUID) {
        // This uses the machine id stored by loadItem, so the reload checks against that same
        // machine.
        val machineItem = io.engine.workCellManager.one(machineId.value)
        val weldingConditionItem = io.engine.workCellManager.childOne(itemId)
        if (machineItem != null && machineItem is AnalogWeldingMachine && weldingConditionItem != null && weldingConditionItem is AnalogWeldingConditionItem) {
            if (machineItem.analogOutputVoltage.valueForMin.toDouble() > weldingConditionItem.voltageTarget.toDouble()) {
                // 無効値
                voltageTarget.value = ""
                // The heat input result is cleared only for an out-of-range voltage. An
                // out-of-range wire feed leaves it as it is.
                heatInputCalcResult.value = ""
            } else if (machineItem.analogOutputVoltage.valueForMax.toDouble() < weldingConditionItem.voltageTarget.toDouble()) {
                // 無効値
                voltageTarget.value = ""
                heatInputCalcResult.value = ""
            }

            // This only clears out-of-range targets. In-range targets are never written back here,
            // so the fields keep their current values.
            if (machineItem.analogOutputWFSpeed.valueForMin.toDouble() > weldingConditionItem.wfSpeedTarget.toDouble()) {
                // 無効値
                wfSpeedTarget.value = ""
            } else if (machineItem.analogOutputWFSpeed.valueForMax.toDouble() < weldingConditionItem.wfSpeedTarget.toDouble()) {
                // 無効値
                wfSpeedTarget.value = ""
            }
        }
    }

}
