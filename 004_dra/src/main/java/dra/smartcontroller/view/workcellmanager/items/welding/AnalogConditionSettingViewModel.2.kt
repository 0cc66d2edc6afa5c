package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.toProperty

/**
 * Edits a single analog welding condition and saves or deletes it through the work cell manager.
 * Field values stay in this view model until commit or save.
 */
class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {

    private val io: IoController = find()

    private val popupView: PopupView = find()

    /**
     * Each field is bound to a standalone property made by toProperty, so commit writes to these
     * properties, not to the model's fields.
     */
    private val conditionName: Property<String> = bind { item?.name?.toProperty() }

    private val voltageTarget: Property<String> = bind { item?.voltageTarget?.toProperty() }
    private val voltageMin: Property<String> = bind { item?.voltageMin?.toProperty() }
    private val voltageMax: Property<String> = bind { item?.voltageMax?.toProperty() }

    private val wfSpeedTarget: Property<String> = bind { item?.wfSpeedTarget?.toProperty() }
    private val wfSpeedMin: Property<String> = bind { item?.wfSpeedMin?.toProperty() }
    private val wfSpeedMax: Property<String> = bind { item?.wfSpeedMax?.toProperty() }

    private val expCurrentTarget: Property<String> = bind { item?.expectCurrentTarget?.toProperty() }

    private val moveSpeedTarget: Property<String> = bind { item?.moveSpeedTarget?.toProperty() }
    private val moveSpeedMin: Property<String> = bind { item?.moveSpeedMin?.toProperty() }
    private val moveSpeedMax: Property<String> = bind { item?.moveSpeedMax?.toProperty() }

    private val wfSpeedStart: Property<String> = bind { item?.wfSpeedStart?.toProperty() }
    private val wfSpeedEnd: Property<String> = bind { item?.wfSpeedEnd?.toProperty() }

    private val voltageStart: Property<String> = bind { item?.voltageStart?.toProperty() }
    private val voltageEnd: Property<String> = bind { item?.voltageEnd?.toProperty() }

    private val gasFlowTimeStart: Property<String> = bind { item?.gasFlowTimeStart?.toProperty() }
    private val gasFlowTimeEnd: Property<String> = bind { item?.gasFlowTimeEnd?.toProperty() }

    private val conditionTimeStart: Property<String> = bind { item?.conditionTimeStart?.toProperty() }
    private val conditionTimeEnd: Property<String> = bind { item?.conditionTimeEnd?.toProperty() }
    private val conditionTimeChangeStart: Property<String> = bind { item?.conditionTimeChangeStart?.toProperty() }

    private val heatInputCalcResult: Property<String> = bind { item?.heatInputCalcResult?.toProperty() }

    private val userDescription: Property<String> = bind { item?.userDescription?.toProperty() }

    /**
     * Returns false, and stores nothing, only when the name clashes with another condition on the
     * same machine.
     */
    suspend fun saveItem(
        machineId: UUID,
        itemId: UUID,
        saveAs: Boolean = false,
        isNew: Boolean = false
    ): Boolean {
        // 이름 중복 체크
        if (!checkDuplicateName(machineId, itemId)) return false


        // Arguments are positional, and heatInputCalcResult sits after moveSpeedMax here but near
        // the end in the model constructor, so keep each list in its own order.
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

        // Save-as and new items are added under a freshly created WeldingCondition. Otherwise the
        // existing child with this id is replaced.
        if (saveAs || isNew) {
            val weldingCondition = WeldingCondition()
            io.engine.workCellManager.childAdd(item, weldingCondition, weldingCondition.name)
        } else {
            io.engine.workCellManager.childUpdate(item)
        }

        return true
    }

    /**
     * Only analog conditions on the same machine count, and the item's own id is skipped, so
     * re-saving under an unchanged name passes. Names must match exactly, case included.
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
        // A missing item counts as already deleted and reports success.
        val weldingConditionItem = io.engine.workCellManager.childOne(itemId) ?: return true

        return io.engine.workCellManager.childRemove(weldingConditionItem)
    }

    /**
     * Because the bound properties are separate from the model, the item is rebuilt from them so
     * it reflects the committed values.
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
