/*
 * Turns a Boolean into a control-signal command: inside fx, it sends OPTION1 through the view's
 * engine client, with ON for true and OFF for false.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

internal class WeldingSignalToggleHandler(private val view: DigitalWeldingMachineEditView) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fx {
            if (enabled) {
                view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.OPTION1, SetOnOff.ON)
            } else {
                view.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.OPTION1, SetOnOff.OFF)
            }
        }
    }
}
