/*
 * Edits one analog welding condition through TornadoFX properties bound to an
 * AnalogConditionSettingModel snapshot. loadItem reads the condition and a matching enabled analog
 * machine from the work cell manager, fills the properties and commits them. reLoadItem, saveItem
 * and renameConditionName then work on the properties and on the machine id stored by loadItem, so
 * loadItem has to run first. saveItem rejects names already used on the same machine, then updates
 * the stored item or adds it as a new child.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.AnalogConditionSettingModel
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
import tornadofx.find
import dra.common.template
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition

class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {

    /**
     * io gives access to the engine's workCellManager for every read and write, and popupView
     * shows the duplicate-name warning.
     */
    val io = find<IoController>()
    val popupView = find<PopupView>()

    /**
     * Each property is bound to a field of the current model item and holds text; onCommit
     * rebuilds that model from these same properties.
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
    /**
     * Loaded from the condition's heatInputCalculation and saved back into it; reLoadItem clears
     * it together with an out-of-range voltage target.
     */
    val heatInputCalcResult: Property<String> = bind(AnalogConditionSettingModel::heatInputCalcResult)
    val userDescription: Property<String> = bind(AnalogConditionSettingModel::userDescription)
    /**
     * canDelete is true only for a loaded item that is not read-only, and it decides whether
     * renameConditionName adds a number; hasError copies the item's flag.
     */
    val canDelete = SimpleBooleanProperty(false)
    val hasError = SimpleBooleanProperty(false)

    // 溶接機ID
    private val machineId = SimpleObjectProperty<UUID>()

    /**
     * 条件ロード
     */
    suspend fun loadItem(itemId: UUID) {
        // 溶接機ロード (先頭)
        // The item's own machine when it is enabled, or else the first enabled analog machine (the
        // built-in read-only items name no real machine).
        val item = io.engine.workCellManager.childOne(itemId)
        // An empty list skips the whole load: machineId keeps its earlier value, and no property
        // changes or commit happen.
        val machines = io.engine.workCellManager.all().filter { it is HasWeldingMachine && it.enable && it is AnalogWeldingMachine }
        (machines.firstOrNull { item is AnalogWeldingConditionItem && it.id == item.weldingMachineId } ?: machines.firstOrNull())?.let { machineItem ->

            machineId.value = machineItem.id

            // 条件ロード
            item?.let {
                // A found item that is not an analog condition leaves the properties untouched,
                // but the commit below still runs; a missing item does the same.
                if (it !is AnalogWeldingConditionItem)
                    return@let

                if (machineItem != null) {
                    conditionName.value = it.name
                    voltageTarget.value = it.voltageTarget
                    // The machine is picked among the enabled AnalogWeldingMachines, so this cast
                    // holds.
                    voltageMin.value = (machineItem as AnalogWeldingMachine).analogOutputVoltage.valueForMin
                    // Voltage and wire-feed limits come from the machine's analog output ranges,
                    // not from the stored condition, while the move speed limits below come from
                    // the condition itself.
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
                    canDelete.value = !it.isReadOnly
                    hasError.value = it.hasError
                }
            }
            // Committing here makes the model snapshot equal the loaded values, so later edits are
            // measured against what was loaded.
            onCommit()
        }
    }

    /**
     * 条件再ロード
     */
    suspend fun reLoadItem(itemId: UUID) {
        // Depends on machineId having been set by loadItem; nothing happens unless the machine and
        // the condition both have the analog types.
        val machineItem = io.engine.workCellManager.one(machineId.value)
        val weldingConditionItem = io.engine.workCellManager.childOne(itemId)
        if (machineItem != null && machineItem is AnalogWeldingMachine && weldingConditionItem != null && weldingConditionItem is AnalogWeldingConditionItem) {
            if (machineItem.analogOutputVoltage.valueForMin.toDouble() > weldingConditionItem.voltageTarget.toDouble()) {
                // 無効値
                voltageTarget.value = ""
                heatInputCalcResult.value = ""
            } else if (machineItem.analogOutputVoltage.valueForMax.toDouble() < weldingConditionItem.voltageTarget.toDouble()) {
                // 無効値
                voltageTarget.value = ""
                heatInputCalcResult.value = ""
            }

            // A wire-feed target outside the machine range clears only wfSpeedTarget; the heat
            // input result is kept.
            if (machineItem.analogOutputWFSpeed.valueForMin.toDouble() > weldingConditionItem.wfSpeedTarget.toDouble()) {
                // 無効値
                wfSpeedTarget.value = ""
            } else if (machineItem.analogOutputWFSpeed.valueForMax.toDouble() < weldingConditionItem.wfSpeedTarget.toDouble()) {
                // 無効値
                wfSpeedTarget.value = ""
            }
        }
    }


    /**
     * Returns false, writing nothing, when the name is already taken on the same machine;
     * otherwise it writes the item and returns true.
     */
    suspend fun saveItem(itemId: UUID, saveAs: Boolean = false): Boolean {
        // The non-null assertion needs a machine to have been chosen by loadItem.
        val weldingMachineId = machineId.value!!
        if (!checkDuplicateName(weldingMachineId, itemId)) return false
        // The stored item is built from the current property values under itemId, with machineId
        // as its welding machine.
        val item = AnalogWeldingConditionItem(
            itemId,
            conditionName.value
            , false
            ,machineId.value
            , false
            , voltageTarget.value
            , voltageMin.value
            , voltageMax.value
            , wfSpeedTarget.value
            , wfSpeedMin.value
            , wfSpeedMax.value
            , expCurrentTarget.value
            , moveSpeedTarget.value
            , moveSpeedMin.value
            , moveSpeedMax.value
            , heatInputCalcResult.value
            , wfSpeedStart.value
            , wfSpeedEnd.value
            , voltageStart.value
            , voltageEnd.value
            , gasFlowTimeStart.value
            , gasFlowTimeEnd.value
            , conditionTimeStart.value
            , conditionTimeEnd.value
            , conditionTimeChangeStart.value
            , userDescription.value
        )

        // Save-as adds the item as a child under a new WeldingCondition, named with that
        // condition's name; a plain save updates the existing child.
        if (saveAs) {
            val condition = WeldingCondition()
            io.engine.workCellManager.childAdd(item,condition,condition.name)
        } else {
            io.engine.workCellManager.childUpdate(item)
        }

        return true
    }

    /**
     * 중복된 이름의 아이템(설정값)을 팝업 알럿으로 경고 처리한다.
     */
    private suspend fun checkDuplicateName(machineId: UUID, itemId: UUID): Boolean {
        // A clash needs the same machine, a different id and an equal name, so two items named "A"
        // on machine M block the save, while "A" on another machine does not.
        io.engine.workCellManager.childAll().find {
            it is AnalogWeldingConditionItem && it.weldingMachineId == machineId && it.id != itemId && it.name == conditionName.value
        } ?: return true
        popupView.warningMessage(template.get("MSG_WORKCELL_VAL_077"))
        return false
    }

    /**
     * After the base commit, a fresh model is built from the properties and set as the item, so
     * the bound properties follow a new snapshot and not the one that was loaded.
     */
    override fun onCommit() {
        super.onCommit()
        val macro = AnalogConditionSettingModel(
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
            userDescription.value,
        )
        this.item = macro
    }

    /**
     * 조건 이름 뒤에 (#)를 붙여준다.
     * - (1)부터 시작해서, 같은 이름의 조건이 있으면 번호를 증가시켜 (2) 이런식으로 처리
     * - 삭제 가능한 조건이면 이름을 바꾸지 않는다.
     */
    suspend fun renameConditionName() {
        // Only a read-only condition, which cannot be deleted, gets a numbered name, so its copy
        // does not reuse the original name.
        if (!canDelete.value) {
            var postfix = 1
            // Unlike checkDuplicateName, this looks at analog conditions on every machine.
            val conditionItems = io.engine.workCellManager.childAll()
                .filterIsInstance<AnalogWeldingConditionItem>()
            var newName = "${conditionName.value}($postfix)"
            var hasSameName = true
            // Each pass scans the whole list and raises the number on every match, and the loop
            // repeats until a pass finds nothing. For "Std" with "Std(2)" listed before "Std(1)",
            // the first pass moves to Std(2), the second to Std(3), and the third pass ends the
            // loop.
            while (hasSameName) {
                var finded = false
                for (item in conditionItems) {
                    if (item.name == newName) {
                        finded = true
                        postfix++
                        newName = "${conditionName.value}($postfix)"
                    }
                }
                hasSameName = finded
            }
            // Only the name property changes; nothing is committed or saved here.
            conditionName.value = newName
        }
    }

}
