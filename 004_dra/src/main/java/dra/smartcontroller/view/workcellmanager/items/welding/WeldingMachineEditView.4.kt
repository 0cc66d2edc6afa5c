package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import tornadofx.get

@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineEditView : BaseWorkcellItemEditView<WeldingMachine>() {

    /**
     * Returns false to block deletion while any welding condition in the work cell still names
     * this machine's id in its setting.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun onBeforeDelete(item: WeldingMachine): Boolean {

        val workCellManager = io.engine.workCellManager
        // The machine can only be deleted if no welding condition still refers to it
        val canDelete =
            !workCellManager.childAll().asSequence()
                .filter { it.component is WeldingConditionItem }
                .map { (it.component as WeldingConditionItem).setting.weldMachineId }
                .contains((parameter.item as WeldingMachine).id)
        // When blocked, the user is shown an alert that lists the welding condition item type as
        // the reason.
        if (!canDelete) {
            val weldingConditionItemName = messages["W_TP_01979_01"]
            popupView.customListItemAlertPopup(
                messages["W_TP_01122_01"],
                messages["W_TP_02112_01"],
                listOf(
                    weldingConditionItemName
                )
            )
        }
        // A false result cancels the delete.
        return canDelete
    }

    private fun portConvertStringToInt(port: String): Int {
        return when (port) {
            "1_Current" -> 1
            "2_Current" -> 2
            "1_Voltage" -> 1
            "2_Voltage" -> 2
            else -> -1
        }
    }
}
