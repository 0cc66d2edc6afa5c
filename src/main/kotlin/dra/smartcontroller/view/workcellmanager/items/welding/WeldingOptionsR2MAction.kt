/*
 * Opens the shared digital welding machine setting popup for the item's welding-options
 * parameters, passing it the view's model along with its name and address callbacks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the welding options (R2M) settings popup. The cast throws ClassCastException if the item
 * is not a DigitalWeldingMachine.
 */
class WeldingOptionsR2MAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    /**
     * The event is never read, so every click passes the same arguments.
     */
    override suspend fun invoke(event: ActionEvent) {
        // The M2R actions pass isR2M false, while this one sets it true for the same popup.
        view.popupView.digitalWeldingMachineSettingPopup(
            isEdit = false,
            isR2M = true,
            interfaceSettingItemModel = view.weldingOptionsR2MModel,
            originItemList = view.parameter.item.weldingOptionsR2M.parameters,
            checkDuplicate = view.checkDisplayNameDuplicate,
            removeAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setAddr = view.setUsedDataAddr,
        )
    }
}
