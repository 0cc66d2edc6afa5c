package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the monitoring (M2R) settings popup with isEdit and isR2M false. The edited parameters
 * come from the item's monitoringM2R, so the item must be a DigitalWeldingMachine.
 */
class MonitoringM2RAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.popupView.digitalWeldingMachineSettingPopup(
            isEdit = false,
            isR2M = false,
            interfaceSettingItemModel = view.monitoringM2RModel,
            originItemList = view.parameter.item.monitoringM2R.parameters,
            checkDuplicate = view.checkDisplayNameDuplicate,
            removeAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setAddr = view.setUsedDataAddr,
        )
    }
}
