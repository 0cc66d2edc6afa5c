/*
 * Welding button handler that finds the first enabled workcell with a welding machine and opens
 * the control popup that matches its type.
 */
package dra.smartcontroller.view.home

import dra.drcf.client.packet.SetOnOff
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.digitalWeldingControlPopup
import dra.smartcontroller.view.weldingControlPopup
import javafx.event.ActionEvent

internal class PlayerViewWeldingToggle(
    private val view: PlayerView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(
        actionEvent: ActionEvent
    ) {
        // The nullable pattern `AnalogWeldingMachine?` also matches null, so when no enabled
        // welding workcell exists the analog popup still opens. A machine of any other type does
        // nothing. Both branches cast the task runner to AbstractHomeTaskRunner, which throws if
        // it is another type.
        when (view.homeController.definition.value.instance.selectedEnableWorkcells.find { it is HasWeldingMachine && it.enable }) {
            is AnalogWeldingMachine?    -> view.popupView.weldingControlPopup(null, view.homeController, view.taskRunner as AbstractHomeTaskRunner)
            is DigitalWeldingMachine    -> {
                // Monitoring mode is switched on before the digital popup is shown.
                view.io.engine.client.sendSetWeldingMonitoringMode(SetOnOff.ON)
                view.popupView.digitalWeldingControlPopup(null, view.homeController, view.taskRunner as AbstractHomeTaskRunner)
                // It is switched off only after the popup call returns. If that call throws, this
                // line is skipped and monitoring stays on.
                view.io.engine.client.sendSetWeldingMonitoringMode(SetOnOff.OFF)
            }
        }
    }
}
