package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the others (M2R) settings popup with isEdit and isR2M false. Its parameters come from
 * othersM2R, and the cast fails unless the item is a DigitalWeldingMachine.
 */
class OthersM2RAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.popupView.digitalWeldingMachineSettingPopup(
            isEdit = false,
            isR2M = false,
            interfaceSettingItemModel = view.othersM2RModel,
            originItemList = view.parameter.item.othersM2R.parameters,
            checkDuplicate = view.checkDisplayNameDuplicate,
            removeAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setAddr = view.setUsedDataAddr,
        )
    }
}
