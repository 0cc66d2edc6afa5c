package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the welding options (R2M) settings popup. This is the only popup action here that passes
 * isCount = true. The cast throws ClassCastException if the item is not a DigitalWeldingMachine.
 */
class WeldingOptionsR2MAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        digitalWeldingMachineSettingPopup(
            popup = view.popupView,
            isStop = false,
            isCount = true,
            model = view.weldingOptionsR2MModel,
            rawParameters = (view.parameter.item as DigitalWeldingMachine).weldingOptionsR2M.parameters,
            checkDisplayNameDuplicate = view.checkDisplayNameDuplicate,
            removeUsedDataAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setUsedDataAddr = view.setUsedDataAddr,
        )
    }
}
