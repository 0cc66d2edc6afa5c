/*
 * Validates the workcell type selected in the add view and calls onSelect with it only when every
 * check passes. A null selection exits silently and a deprecated type is refused. Next, a sample
 * item built from the type is checked against all existing items for count limits, serial port
 * rules and uniqueness. Last, a password prompt may guard the add. Any failed check shows a popup
 * and returns early.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.setting
import dra.furcation.Furcation
import dra.wci.model.model.HasPassword
import javafx.event.ActionEvent
import tornadofx.get

suspend fun WorkcellManagerItemAddView.addItem(event: ActionEvent) {
    val workcellType = selectedType.value
    if (workcellType == null) {
        return
    }

    if (workcellType.state == WorkcellTypeState.Deprecated){
        popupView.errorMessage("Cannot create a deprecated workcell item")
        return
    }

    // The new instance is only used to choose checks by its runtime type; onSelect later receives
    // the type, not this instance.
    val items = workcellType.newItem()
    val manager = io.engine.workCellManager
    val all = manager.all()
    // A welding condition needs at least one enabled welding machine
    when(items){
        is WeldingCondition ->{
            val filter = all.filter { it is HasWeldingMachine }
            // Because filter1 is taken from filter, this test passes only if some welding-machine
            // item is enabled; for example, two machines that are both disabled still give the
            // warning.
            val filter1 = filter.filter { it.enable }
            if (filter.isEmpty() || filter1.isEmpty()){
                popupView.warningMessage(template["MSG_WORKCELL_VAL_229"])
                return
            }
        }
    }

    // WeldingCondition is matched again here, so the enabled-machine warning above takes
    // precedence over the single-condition warning.
    when (items) {
        is UserCoordinate -> {
            // Distinct ids are counted, not items: 150 coordinates sharing 50 ids still allow an
            // add, but 100 distinct ids refuse it.
            val filter = all.filter { it is UserCoordinate }.map { (it as UserCoordinate).coordinateId }.distinct()
            if (filter.size >= 100) {
                // At most 100 distinct user coordinates
                popupView.warningMessage(template["MSG_WORKCELL_VAL_160"])
                return
            }
        }
        is SmartVisionCamera -> {
            val firstOrNull = all.filterIsInstance<SmartVisionCamera>().any()
            if (firstOrNull) {
                // Can create a single vision camera
                popupView.warningMessage(template["MSG_WORKCELL_VAL_092"])
                return
            }
        }
        is WeldingCondition ->{
            val firstOrNull = all.filterIsInstance<WeldingCondition>().any()
            if (firstOrNull) {
                // Can create a single welding condition
                popupView.warningMessage(template["MSG_WORKCELL_VAL_175"])
                return
            }
        }
        is WeavingCondition ->{
            val firstOrNull = all.filterIsInstance<WeavingCondition>().any()
            if (firstOrNull) {
                // Can create a single weaving condition
                popupView.warningMessage(template["MSG_WORKCELL_VAL_217"])
                return
            }
        }
    }

    if (items is HasSerial && items.data is CommunicationData.SerialTypeData) {
        val newData = items.data as CommunicationData.SerialTypeData
        // The flange-only port type is accepted only when Furcation reports robot model A.
        val result = newData.portType == "Use Flange Serial Only" && !Furcation.isRobotModelA()
        if (result){
            popupView.errorMessage("${messages["W_TP_02186_01"]}.\n${template["MSG_IMPORT_VAL_002"]}")
            return
        }
    }

    if (items is UniqueWorkcellItem) {
        // Matching on qualifiedTypeName means only an existing item of the same type blocks the
        // add; other unique types do not.
        val filter = all.filter { it is UniqueWorkcellItem }.filter { it.qualifiedTypeName == items.qualifiedTypeName }
        if (filter.iterator().hasNext()) {
            popupView.errorMessage("Cannot create any unique workcell item!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            return
        }
    }

    // The prompt is shown only for HasPassword items while passwordLock is on; a false result
    // returns before onSelect.
    if (items is HasPassword && setupController.passwordLock.value) {
        val result =
            popupView.confirmPasswordOkAddTitle(
                template["MSG_SETUP_VAL_046"],
                mutableListOf(setting.password),
                false
            )
        if(!result) return
    }
    onSelect(workcellType)
}
