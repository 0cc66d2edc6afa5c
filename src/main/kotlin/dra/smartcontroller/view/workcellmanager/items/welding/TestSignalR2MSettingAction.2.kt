/*
 * Opens the digital welding machine setting popup over the view's testSignalR2MModel and the
 * item's stored testSignalR2M parameters. It hands over the view's callbacks for duplicate display
 * names and for checking, marking and freeing data addresses.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup

import javafx.event.ActionEvent

class TestSignalR2MSettingAction(private val view: DigitalWeldingMachineView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(ev: ActionEvent) {
        // Because invoke is suspend, it must be called from a coroutine. The ActionEvent is not
        // read.
        view.popupView.digitalWeldingMachineSettingPopup(
            false,
            true,
            view.testSignalR2MModel,
            view.parameter.item.testSignalR2M.parameters,
            view.checkDisplayNameDuplicate,
            view.removeUsedDataAddr,
            view.checkAddr,
            view.setUsedDataAddr
        )
    }
}
