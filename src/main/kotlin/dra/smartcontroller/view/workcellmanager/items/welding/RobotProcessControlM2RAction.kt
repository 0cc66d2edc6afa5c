package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the robot process control (M2R) settings popup with isEdit and isR2M both false. The
 * item must be a DigitalWeldingMachine, or the cast throws ClassCastException.
 */
class RobotProcessControlM2RAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        view.popupView.digitalWeldingMachineSettingPopup(
            isEdit = false,
            isR2M = false,
            interfaceSettingItemModel = view.robotProcessControlM2RModel,
            originItemList = view.parameter.item.robotProcessControlM2R.parameters,
            checkDuplicate = view.checkDisplayNameDuplicate,
            removeAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setAddr = view.setUsedDataAddr,
        )
    }
}
