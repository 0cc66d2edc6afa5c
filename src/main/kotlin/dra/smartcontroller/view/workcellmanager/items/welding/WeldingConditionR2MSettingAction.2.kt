/*
 * Opens the digital welding machine setting popup for the view's weldingConditionR2MModel and the
 * item's stored weldingConditionR2M parameters. It passes along the view's duplicate-name check
 * and its three data-address callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup

import javafx.event.ActionEvent

class WeldingConditionR2MSettingAction(private val view: DigitalWeldingMachineView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(ev: ActionEvent) {
        // The call is made from a suspend invoke, so it runs inside a coroutine. The ActionEvent
        // itself is ignored.
        view.popupView.digitalWeldingMachineSettingPopup(
            false,
            true,
            view.weldingConditionR2MModel,
            view.parameter.item.weldingConditionR2M.parameters,
            view.checkDisplayNameDuplicate,
            view.removeUsedDataAddr,
            view.checkAddr,
            view.setUsedDataAddr
        )
    }
}
