/*
 * Checks an added or edited workcell item before saving and stops at the first failed check,
 * returning false; on success it saves and returns true.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.WorkcellItem
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

internal suspend fun WorkCellManagerCategoryView.validateWorkcellEdit(
    editViewBeforeDock: BaseWorkcellItemEditView<WorkcellItem>,
    isAdd: Boolean,
    updated: WorkcellItem
): Boolean {
    if (!editViewBeforeDock.onBeforeValidate(isAdd, updated))
        return false
    // The user confirms before the field checks run, so declining shows no warnings.
    if (!popupView.confirmationOk(template["MSG_COM_CFM_001"]))
        return false
    if (updated.name.isEmpty()) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_048"])
        return false
    }
    // Items with a welding machine allow longer names
    val maxNameLength = if (updated is HasWeldingMachine) 25 else 20
    if (updated.name.length > maxNameLength) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_227", maxNameLength.toString()])
        return false
    }
    // Skipping the item's own id lets an edit keep its unchanged name; names are compared by exact
    // equality.
    io.engine.workCellManager.all().any { it.id != updated.id && it.name == updated.name }.also {
        if (it) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_014"])
            return false
        }
    }
    // onBeforeSave is called only after every check has passed.
    if (!editViewBeforeDock.onBeforeSave(isAdd, updated))
        return false
    onSaveItem(isAdd, updated)
    return true
}
