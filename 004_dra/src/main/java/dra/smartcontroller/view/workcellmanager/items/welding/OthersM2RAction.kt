package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the others (M2R) settings popup with isStop and isCount false. Its parameters come from
 * othersM2R, and the cast fails unless the item is a DigitalWeldingMachine.
 */
class OthersM2RAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        digitalWeldingMachineSettingPopup(
            popup = view.popupView,
            isStop = false,
            isCount = false,
            model = view.othersM2RModel,
            rawParameters = (view.parameter.item as DigitalWeldingMachine).othersM2R.parameters,
            checkDisplayNameDuplicate = view.checkDisplayNameDuplicate,
            removeUsedDataAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setUsedDataAddr = view.setUsedDataAddr,
        )
    }
}
