/*
 * Opens the shared welding machine setting popup for the others M2R group with its model, the
 * item's stored parameters, and the duplicate-name and address callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineEditView.othersM2RSettingAction(event: ActionEvent) {
    // Passes the same flag pair, true then false, as the monitoring M2R action.
    popupView.digitalWeldingMachineSettingPopup(
        true,
        false,
        model.othersM2RModel,
        (parameter.item as DigitalWeldingMachine).othersM2R.parameters,
        model.checkDisplayNameDuplicate,
        model.removeUsedDataAddr,
        model.checkAddr,
        model.setUsedDataAddr
    )
}
