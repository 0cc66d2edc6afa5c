/*
 * Sends the OPTION1 control signal to the digital welding machine through the view's engine
 * client. It sends ON when built with true and OFF when built with false. The view is read from
 * the owning action on each access.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import kotlinx.coroutines.CoroutineScope

class ControlSignalCoroutine(
    private val action: ControlSignalAction,
    private val on: Boolean,
) : suspend (CoroutineScope) -> Unit {

    private val view: DigitalWeldingMachineView get() = action.view

    override suspend fun invoke(scope: CoroutineScope) {
        if (on) {
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                type = DigitalWeldingMachineCommandType.OPTION1,
                value = SetOnOff.ON,
            )
        }
        // Only one branch runs, because on is a plain Boolean, and both send OPTION1 with only the
        // value differing.
        if (!on) {
            view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                type = DigitalWeldingMachineCommandType.OPTION1,
                value = SetOnOff.OFF,
            )
        }
    }
}
