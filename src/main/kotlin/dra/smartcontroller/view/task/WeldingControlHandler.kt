/*
 * Opens the welding control popup that fits the first enabled welding-capable workcell in the
 * edited definition, then saves that definition without a popup. Analog machines and the no-match
 * case share the plain popup. Digital machines get the digital popup, bracketed by calls that
 * switch welding monitoring on and off. The definition is saved after whichever branch ran.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.drcf.client.packet.SetOnOff
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import dra.smartcontroller.view.digitalWeldingControlPopup
import dra.smartcontroller.view.weldingControlPopup

import javafx.event.ActionEvent

internal class WeldingControlHandler(
        private val view: AbstractTaskSimulatorView,
        private val editController: AbstractTaskEditController,
        private val taskRunner: AbstractHomeTaskRunner
) {
    suspend fun handle(event: ActionEvent) {
        // Takes the first selected workcell that both has a welding machine and is enabled; the
        // result is null when none qualifies.
        val enabledWeldingMachine: WorkcellItem? = editController.definition.value.instance.selectedEnableWorkcells.firstOrNull { workcell ->
            workcell is HasWeldingMachine && workcell.enable
        }
        when (enabledWeldingMachine) {
            is AnalogWeldingMachine, null -> {
                view.popupView.weldingControlPopup(editController, null, taskRunner)
            }
            is DigitalWeldingMachine -> {
                // Welding monitoring is only switched on while the digital popup is open
                view.io.engine.client.sendSetWeldingMonitoringMode(SetOnOff.ON)
                view.popupView.digitalWeldingControlPopup(editController, null, taskRunner)
                // Sent only after the digital popup call has returned.
                view.io.engine.client.sendSetWeldingMonitoringMode(SetOnOff.OFF)
            }
        }
        // Passing popup = false saves the definition without a popup.
        editController.saveDefinition(popup = false)
    }
}
