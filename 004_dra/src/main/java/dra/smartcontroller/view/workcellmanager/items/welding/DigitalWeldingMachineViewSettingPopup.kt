package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineView.openSettingPopup(event: ActionEvent) {
    // The cast throws if parameter.item is not a DigitalWeldingMachine; the popup opens with
    // isEditMode false.
    popupView.digitalWeldingMachineSettingPopup(isEditMode = false, isPopup = true, parentModel = robotProcessControlR2MModel, editItem = (parameter.item as DigitalWeldingMachine).robotProcessControlR2M.parameters, checkDisplayNameDuplicate = checkDisplayNameDuplicate, removeUsedDataAddr = removeUsedDataAddr, checkAddr = checkAddr, setUsedDataAddr = setUsedDataAddr)
}
