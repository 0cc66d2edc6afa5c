/*
 * Maps a boolean toggle state to the machine's OPTION2 control signal: true sends ON and false
 * sends OFF through the edit view's engine client.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

internal class ToggleSignalHandler(private val editView: DigitalWeldingMachineEditView) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        fx {
            // The two ifs test opposite conditions, so each call sends exactly one OPTION2
            // command, inside the fx block.
            if (on) editView.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                type = DigitalWeldingMachineCommandType.OPTION2,
                value = SetOnOff.ON
            )
            if (!on) editView.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
                type = DigitalWeldingMachineCommandType.OPTION2,
                value = SetOnOff.OFF
            )
        }
    }
}
