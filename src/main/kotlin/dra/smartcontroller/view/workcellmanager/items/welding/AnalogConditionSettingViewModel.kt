/*
 * Backs a form for editing one analog welding condition that belongs to a welding machine, holding
 * every field as a text property bound to AnalogConditionSettingModel. loadItem fills the
 * properties either with defaults plus the machine's output limits for a new condition or with a
 * stored AnalogWeldingConditionItem, then calls onCommit so the filled values become the model's
 * baseline. reLoadItem can afterwards blank targets that fall outside the machine's range.
 * saveItem first rejects a name already used by another condition on the same machine, then builds
 * an AnalogWeldingConditionItem from the properties and adds or updates it through the engine's
 * work cell manager, where deleteItem also removes it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import dra.common.template
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import tornadofx.toProperty

/**
 * io reaches the engine's work cell manager for every read and write; popupView is used only to
 * show the duplicate-name warning.
 */
class AnalogConditionSettingViewModel(
    val io: IoController,
    val popupView: PopupView
) : ItemViewModel<AnalogConditionSettingModel>() {

    /**
     * Every value, numeric ones included, is held as text, and it is parsed only where it is
     * compared, as in reLoadItem.
     */
    val conditionName: Property<String> = bind(AnalogConditionSettingModel::conditionName)

    val voltageTarget: Property<String> = bind(AnalogConditionSettingModel::voltageTarget)
    val voltageMin: Property<String> = bind(AnalogConditionSettingModel::voltageMin)
    val voltageMax: Property<String> = bind(AnalogConditionSettingModel::voltageMax)

    val wfSpeedTarget: Property<String> = bind(AnalogConditionSettingModel::wfSpeedTarget)
    val wfSpeedMin: Property<String> = bind(AnalogConditionSettingModel::wfSpeedMin)
    val wfSpeedMax: Property<String> = bind(AnalogConditionSettingModel::wfSpeedMax)

    val expCurrentTarget: Property<String> = bind(AnalogConditionSettingModel::expCurrentTarget)

    val moveSpeedTarget: Property<String> = bind(AnalogConditionSettingModel::moveSpeedTarget)
    val moveSpeedMin: Property<String> = bind(AnalogConditionSettingModel::moveSpeedMin)
    val moveSpeedMax: Property<String> = bind(AnalogConditionSettingModel::moveSpeedMax)

    val wfSpeedStart: Property<String> = bind(AnalogConditionSettingModel::wfSpeedStart)
    val wfSpeedEnd: Property<String> = bind(AnalogConditionSettingModel::wfSpeedEnd)

    val voltageStart: Property<String> = bind(AnalogConditionSettingModel::voltageStart)
    val voltageEnd: Property<String> = bind(AnalogConditionSettingModel::voltageEnd)

    val gasFlowTimeStart: Property<String> = bind(AnalogConditionSettingModel::gasFlowTimeStart)
    val gasFlowTimeEnd: Property<String> = bind(AnalogConditionSettingModel::gasFlowTimeEnd)

    val conditionTimeStart: Property<String> = bind(AnalogConditionSettingModel::conditionTimeStart)
    val conditionTimeEnd: Property<String> = bind(AnalogConditionSettingModel::conditionTimeEnd)

    val conditionTimeChangeStart: Property<String> = bind(AnalogConditionSettingModel::conditionTimeChangeStart)

    val heatInputCalcResult: Property<String> = bind(AnalogConditionSettingModel::heatInputCalcResult)
    val userDescription: Property<String> = bind(AnalogConditionSettingModel::userDescription)

    /**
     * Not bound to the model, so onCommit and item swaps leave it unchanged; only loadItem sets
     * it.
     */
    val canDelete = SimpleBooleanProperty(false)

    /**
     * Reads the machine in both cases, because new and stored conditions alike take their voltage
     * and wire feed limits from it.
     */
    suspend fun loadItem(machineId: UUID, itemId: UUID, isNew: Boolean) {
        val machine = io.engine.workCellManager.one(machineId)
        if (isNew) {
            // New conditions get fixed defaults for targets, ramps and timings, while their limits
            // are copied from the machine's analog outputs; if the machine is missing or not
            // analog, no property changes and the previous values are committed.
            if (machine != null && machine is AnalogWeldingMachine) {
                conditionName.value = "Enter Name"
                voltageTarget.value = "3.0"
                voltageMin.value = machine.analogOutputVoltage.valueForMin
                voltageMax.value = machine.analogOutputVoltage.valueForMax

                wfSpeedTarget.value = "0.30"
                wfSpeedMin.value = machine.analogOutputWFSpeed.valueForMin
                wfSpeedMax.value = machine.analogOutputWFSpeed.valueForMax

                expCurrentTarget.value = "0.00"

                moveSpeedTarget.value = "30.000"
                moveSpeedMin.value = "0.100"
                moveSpeedMax.value = "100.000"

                wfSpeedStart.value = "100"
                wfSpeedEnd.value = "100"
                voltageStart.value = "100"
                voltageEnd.value = "100"

                gasFlowTimeStart.value = "0.5"
                gasFlowTimeEnd.value = "0.5"

                conditionTimeStart.value = "0.01"
                conditionTimeEnd.value = "0.01"
                conditionTimeChangeStart.value = "0.01"

                heatInputCalcResult.value = ""
                userDescription.value = ""
                canDelete.value = false
            }
            // The early return keeps a new condition from being looked up in the store by itemId.
            onCommit()
            return
        }

        val item = io.engine.workCellManager.childOne(itemId)
        // When the item is missing, is not an analog condition, or the machine is missing, nothing
        // is copied, but onCommit still runs on the current values.
        if (item != null && item is AnalogWeldingConditionItem && machine != null) {
            conditionName.value = item.name

            voltageTarget.value = item.voltageTarget
            // Limits follow the machine whenever it is analog, so an item's own stored limits
            // appear only for other machine types.
            voltageMin.value = if(machine is AnalogWeldingMachine) machine.analogOutputVoltage.valueForMin else item.voltageMin
            voltageMax.value = if(machine is AnalogWeldingMachine) machine.analogOutputVoltage.valueForMax else item.voltageMax

            wfSpeedTarget.value = item.wfSpeedTarget
            wfSpeedMin.value = if(machine is AnalogWeldingMachine) machine.analogOutputWFSpeed.valueForMin else item.wfSpeedMin
            wfSpeedMax.value = if(machine is AnalogWeldingMachine) machine.analogOutputWFSpeed.valueForMax else item.wfSpeedMax

            expCurrentTarget.value = item.expCurrentTarget

            moveSpeedTarget.value = item.moveSpeedTarget
            moveSpeedMin.value = item.moveSpeedMin
            moveSpeedMax.value = item.moveSpeedMax

            wfSpeedStart.value = item.wfSpeedStart
            wfSpeedEnd.value = item.wfSpeedEnd
            voltageStart.value = item.voltageStart
            voltageEnd.value = item.voltageEnd

            gasFlowTimeStart.value = item.gasFlowTimeStart
            gasFlowTimeEnd.value = item.gasFlowTimeEnd

            conditionTimeStart.value = item.conditionTimeStart
            conditionTimeEnd.value = item.conditionTimeEnd
            conditionTimeChangeStart.value = item.conditionChangeTimeStart

            heatInputCalcResult.value = item.heatInputCalculation
            userDescription.value = item.description
            // Read-only stored conditions come up with deletion disabled.
            canDelete.value = !item.isReadOnly
        }

        onCommit()
    }

    // Clears the voltage and wire feed targets when they lie outside the machine's output range.
    suspend fun reLoadItem(machineId: UUID, itemId: UUID) {
        val machine = io.engine.workCellManager.one(machineId)
        val item = io.engine.workCellManager.childOne(itemId)
        if (machine != null && machine is AnalogWeldingMachine && item != null && item is AnalogWeldingConditionItem) {
            if (machine.analogOutputVoltage.valueForMin.toDouble() > item.voltageTarget.toDouble()
                || machine.analogOutputVoltage.valueForMax.toDouble() < item.voltageTarget.toDouble()) {
                voltageTarget.value = ""
                // Only this voltage check also clears the heat input result; the wire feed check
                // below does not.
                heatInputCalcResult.value = ""
            }

            if (machine.analogOutputWFSpeed.valueForMin.toDouble() > item.wfSpeedTarget.toDouble()
                || machine.analogOutputWFSpeed.valueForMax.toDouble() < item.wfSpeedTarget.toDouble()) {
                wfSpeedTarget.value = ""
            }
        }
    }

    /**
     * Returns false and writes nothing only when the name is taken; otherwise it makes the store
     * call and returns true without looking at that call's result.
     */
    suspend fun saveItem(
        machineId: UUID,
        itemId: UUID,
        saveAs: Boolean = false,
        isNew: Boolean = false
    ): Boolean {
        // 이름 중복 체크
        if (!checkDuplicateName(machineId, itemId)) return false


        // Arguments are positional, so their order must follow AnalogWeldingConditionItem's
        // constructor, which differs from the model's: the heat input result comes after
        // moveSpeedMax here but near the end in onCommit.
        val item =
            AnalogWeldingConditionItem(
                itemId,
                conditionName.value,
                false,
                machineId,
                false,
                voltageTarget.value,
                voltageMin.value,
                voltageMax.value,
                wfSpeedTarget.value,
                wfSpeedMin.value,
                wfSpeedMax.value,
                expCurrentTarget.value,
                moveSpeedTarget.value,
                moveSpeedMin.value,
                moveSpeedMax.value,
                heatInputCalcResult.value,
                wfSpeedStart.value,
                wfSpeedEnd.value,
                voltageStart.value,
                voltageEnd.value,
                gasFlowTimeStart.value,
                gasFlowTimeEnd.value,
                conditionTimeStart.value,
                conditionTimeEnd.value,
                conditionTimeChangeStart.value,
                userDescription.value
            )

        // Save-as and new both add the item under the itemId passed in, paired with a freshly
        // created WeldingCondition and its name; a plain save replaces the stored child through
        // childUpdate.
        if (saveAs || isNew) {
            val weldingCondition = WeldingCondition()
            io.engine.workCellManager.childAdd(item, weldingCondition, weldingCondition.name)
        } else {
            io.engine.workCellManager.childUpdate(item)
        }

        return true
    }

    /**
     * Returns false after showing a warning when another analog condition on the same machine
     * already has this exact name. If condition A on machine M is named Base, renaming B to Base
     * fails, A keeping Base passes because its own id is excluded, and Base on another machine
     * passes.
     */
    private suspend fun checkDuplicateName(machineId: UUID, itemId: UUID): Boolean {
        val items = io.engine.workCellManager.childAll()
        val item =
            items.firstOrNull { child ->
                when (child) {
                    is AnalogWeldingConditionItem ->
                        child.weldingMachineId == machineId &&
                            child.id != itemId &&
                            child.name == conditionName.value
                    else -> false
                }
            }

        if (item != null) {
            with(popupView) {
                warningMessage(template["MSG_WORKCELL_VAL_077"])
            }
            return false
        }

        return true
    }

    suspend fun deleteItem(itemId: UUID): Boolean {
        // An id with no stored child counts as already deleted and returns true; otherwise the
        // result of childRemove is returned.
        val weldingConditionItem = io.engine.workCellManager.childOne(itemId) ?: return true

        return io.engine.workCellManager.childRemove(weldingConditionItem)
    }

    /**
     * Assigning item replaces the backing model with one built from the current values, so
     * loadItem can call this directly and make the freshly loaded values the form's baseline.
     */
    override fun onCommit() {
        super.onCommit()

        item =
            AnalogConditionSettingModel(
                conditionName.value,
                voltageTarget.value,
                voltageMin.value,
                voltageMax.value,
                wfSpeedTarget.value,
                wfSpeedMin.value,
                wfSpeedMax.value,
                expCurrentTarget.value,
                moveSpeedTarget.value,
                moveSpeedMin.value,
                moveSpeedMax.value,
                wfSpeedStart.value,
                wfSpeedEnd.value,
                voltageStart.value,
                voltageEnd.value,
                gasFlowTimeStart.value,
                gasFlowTimeEnd.value,
                conditionTimeStart.value,
                conditionTimeEnd.value,
                conditionTimeChangeStart.value,
                heatInputCalcResult.value,
                userDescription.value
            )
    }
}
