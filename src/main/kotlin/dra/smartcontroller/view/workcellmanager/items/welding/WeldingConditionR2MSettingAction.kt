/*
 * Opens the shared welding machine setting popup for the welding condition R2M group with its
 * model, the item's stored parameter list and the four model callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineEditView.weldingConditionR2MSettingAction(event: ActionEvent) {
    // Passes the same flag pair, true and true, as the other R2M actions, and the cast fails for
    // any other item type.
    popupView.digitalWeldingMachineSettingPopup(
        true,
        true,
        model.weldingConditionR2MModel,
        (parameter.item as DigitalWeldingMachine).weldingConditionR2M.parameters,
        model.checkDisplayNameDuplicate,
        model.removeUsedDataAddr,
        model.checkAddr,
        model.setUsedDataAddr
    )
}
