package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Opens the robot process control (M2R) settings popup with isStop and isCount both false. The
 * item must be a DigitalWeldingMachine, or the cast throws ClassCastException.
 */
class RobotProcessControlM2RAction(
    private val view: DigitalWeldingMachineView,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        digitalWeldingMachineSettingPopup(
            popup = view.popupView,
            isStop = false,
            isCount = false,
            model = view.robotProcessControlM2RModel,
            rawParameters = (view.parameter.item as DigitalWeldingMachine).robotProcessControlM2R.parameters,
            checkDisplayNameDuplicate = view.checkDisplayNameDuplicate,
            removeUsedDataAddr = view.removeUsedDataAddr,
            checkAddr = view.checkAddr,
            setUsedDataAddr = view.setUsedDataAddr,
        )
    }
}
