/*
 * Opens the digital welding machine setting popup over the view's weldingModeR2MModel and the
 * item's stored weldingModeR2M parameters. It supplies the view's callbacks for duplicate display
 * names and for checking, marking and freeing data addresses.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup

import javafx.event.ActionEvent

class WeldingModeR2MSettingAction(private val view: DigitalWeldingMachineView): suspend (ActionEvent) -> Unit {
    override suspend fun invoke(ev: ActionEvent) {
        // Because invoke is suspend, it must be called from a coroutine. The ActionEvent is
        // unused.
        view.popupView.digitalWeldingMachineSettingPopup(
            false,
            true,
            view.weldingModeR2MModel,
            view.parameter.item.weldingModeR2M.parameters,
            view.checkDisplayNameDuplicate,
            view.removeUsedDataAddr,
            view.checkAddr,
            view.setUsedDataAddr
        )
    }
}
