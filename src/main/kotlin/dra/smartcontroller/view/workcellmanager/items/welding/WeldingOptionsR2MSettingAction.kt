/*
 * Opens the shared welding machine setting popup for the welding options R2M group, passing that
 * group's model and the item's stored parameters with the model's callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineEditView.weldingOptionsR2MSettingAction(event: ActionEvent) {
    // Both flags are true, as in the other R2M actions.
    popupView.digitalWeldingMachineSettingPopup(
        true,
        true,
        model.weldingOptionsR2MModel,
        (parameter.item as DigitalWeldingMachine).weldingOptionsR2M.parameters,
        model.checkDisplayNameDuplicate,
        model.removeUsedDataAddr,
        model.checkAddr,
        model.setUsedDataAddr
    )
}
