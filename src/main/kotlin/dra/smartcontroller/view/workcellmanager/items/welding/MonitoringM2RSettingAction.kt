/*
 * Opens the shared welding machine setting popup for the monitoring M2R group, passing that
 * group's model, the item's stored parameters and the model's callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineEditView.monitoringM2RSettingAction(event: ActionEvent) {
    // The cast throws ClassCastException unless parameter.item is a DigitalWeldingMachine.
    popupView.digitalWeldingMachineSettingPopup(
        true,
        false,
        model.monitoringM2RModel,
        (parameter.item as DigitalWeldingMachine).monitoringM2R.parameters,
        model.checkDisplayNameDuplicate,
        model.removeUsedDataAddr,
        model.checkAddr,
        model.setUsedDataAddr
    )
}
