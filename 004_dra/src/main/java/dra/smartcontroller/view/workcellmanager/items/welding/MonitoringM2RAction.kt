package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the monitoring (M2R) settings popup with isStop and isCount false. The edited parameters
 * come from the item's monitoringM2R, so the item must be a DigitalWeldingMachine.
 */
class MonitoringM2RAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        digitalWeldingMachineSettingPopup(
            popup = view.popupView,
            isStop = false,
            isCount = false,
            model = view.monitoringM2RModel,
            rawParameters = (view.parameter.item as DigitalWeldingMachine).monitoringM2R.parameters,
            checkDisplayNameDuplicate = view.checkDisplayNameDuplicate,
            removeUsedDataAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setUsedDataAddr = view.setUsedDataAddr,
        )
    }
}
