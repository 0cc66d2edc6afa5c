package dra.node.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

class AnalogConditionSettingViewModel : ItemViewModel<AnalogConditionSettingModel>() {
    private lateinit var io: IoController
    private lateinit var conditionName: Property<String>
    private lateinit var machineId: SimpleObjectProperty<UUID>
    private lateinit var voltageTarget: Property<String>
    private lateinit var voltageMin: Property<String>
    private lateinit var voltageMax: Property<String>
    private lateinit var wfSpeedTarget: Property<String>
    private lateinit var wfSpeedMin: Property<String>
    private lateinit var wfSpeedMax: Property<String>
    private lateinit var expCurrentTarget: Property<String>
    private lateinit var moveSpeedTarget: Property<String>
    private lateinit var moveSpeedMin: Property<String>
    private lateinit var moveSpeedMax: Property<String>
    private lateinit var heatInputCalcResult: Property<String>
    private lateinit var userDescription: Property<String>
    private lateinit var wfSpeedStart: Property<String>
    private lateinit var wfSpeedEnd: Property<String>
    private lateinit var voltageStart: Property<String>
    private lateinit var voltageEnd: Property<String>
    private lateinit var gasFlowTimeStart: Property<String>
    private lateinit var gasFlowTimeEnd: Property<String>
    private lateinit var conditionTimeStart: Property<String>
    private lateinit var conditionTimeEnd: Property<String>
    private lateinit var conditionTimeChangeStart: Property<String>
    private lateinit var popupView: PopupView

    private lateinit var canDelete: SimpleBooleanProperty

    suspend fun saveItem(itemId: UUID, saveAs: Boolean = false): Boolean {
        // Throws if no welding machine is selected; the machine id also scopes the duplicate-name
        // check below.
        val weldingMachineId = machineId.value!!
        // On a duplicate name the warning is shown and nothing is added or updated.
        if (!checkDuplicateName(weldingMachineId, itemId)) return false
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

        // Save-as adds the item as a child of a new WeldingCondition; a plain save updates the
        // existing item with the same id.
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
        // A duplicate is an analog item on the same machine with the same name but a different id,
        // so re-saving an item under its own name passes.
        io.engine.workCellManager.childAll().find {
            it is AnalogWeldingConditionItem && it.weldingMachineId == machineId && it.id != itemId && it.name == conditionName.value
        } ?: return true
        popupView.warningMessage(template.get("MSG_WORKCELL_VAL_077"))
        return false
    }

    override fun onCommit() {
        super.onCommit()
        // The committed model is rebuilt from the current property values and replaces the item.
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
        // Only conditions that cannot be deleted get a numbered name.
        if (!canDelete.value) {
            var postfix = 1
            val conditionItems = io.engine.workCellManager.childAll()
                .filterIsInstance<AnalogWeldingConditionItem>()
            // The suffix is always added, even if no other item uses the base name. Unlike the
            // duplicate check, this compares against analog items on all machines.
            var newName = "${conditionName.value}($postfix)"
            var hasSameName = true
            // Each pass rescans every item and repeats until a pass finds no match, so the order
            // of the items does not matter. For example, with "A(1)" and "A(2)" present, "A"
            // becomes "A(3)".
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
            conditionName.value = newName
        }
    }

}
