/*
 * Opens the shared welding machine setting popup for the robot process control M2R group, binding
 * its model to the item's stored parameter list and the shared callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

internal suspend fun DigitalWeldingMachineEditView.robotProcessControlM2RSettingAction(event: ActionEvent) {
    // If the item is not a DigitalWeldingMachine, the cast throws before the popup call is made.
    popupView.digitalWeldingMachineSettingPopup(
        true,
        false,
        model.robotProcessControlM2RModel,
        (parameter.item as DigitalWeldingMachine).robotProcessControlM2R.parameters,
        model.checkDisplayNameDuplicate,
        model.removeUsedDataAddr,
        model.checkAddr,
        model.setUsedDataAddr
    )
}
