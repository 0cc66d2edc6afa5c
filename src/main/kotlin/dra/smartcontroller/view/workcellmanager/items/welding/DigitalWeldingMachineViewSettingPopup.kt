package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineView.openSettingPopup(event: ActionEvent) {
    // The cast throws if parameter.item is not a DigitalWeldingMachine; the popup opens with
    // isEditMode false.
    popupView.digitalWeldingMachineSettingPopup(isEdit = false, isR2M = true, interfaceSettingItemModel = robotProcessControlR2MModel, originItemList = (parameter.item as DigitalWeldingMachine).robotProcessControlR2M.parameters, checkDuplicate = checkDisplayNameDuplicate, removeAddr = removeUsedDataAddr, checkAddr = checkAddr, setAddr = setUsedDataAddr)
}
