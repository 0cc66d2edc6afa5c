/*
 * Rebuilds the popup rows from the model, checks the row count, clears the dirty flag and reports
 * the confirm as successful.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal fun DigitalWeldingMachineSettingPopup.confirmJob(interfaceSettingItemModel: InterfaceSettingItemModel) {
    initListRowFragment(interfaceSettingItemModel)
    checkRowSize()
    interfaceSettingItemModel.isDirty.value = false
    confirmResult.value = true
}
