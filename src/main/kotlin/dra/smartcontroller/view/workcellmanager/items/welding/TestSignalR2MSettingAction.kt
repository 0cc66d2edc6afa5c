/*
 * Opens the shared welding machine setting popup for the test signal R2M group, passing its model,
 * the item's stored parameters and the model's callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineEditView.testSignalR2MSettingAction(event: ActionEvent) {
    // Unlike the M2R actions, this one passes true for the second flag.
    popupView.digitalWeldingMachineSettingPopup(
        true,
        true,
        model.testSignalR2MModel,
        (parameter.item as DigitalWeldingMachine).testSignalR2M.parameters,
        model.checkDisplayNameDuplicate,
        model.removeUsedDataAddr,
        model.checkAddr,
        model.setUsedDataAddr
    )
}
