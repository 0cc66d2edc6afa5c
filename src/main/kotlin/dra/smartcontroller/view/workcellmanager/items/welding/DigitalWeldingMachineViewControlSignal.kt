/*
 * Returns a Boolean callback that, inside an fx block, sends the OPTION2 control signal to the
 * welding machine: ON when checked, OFF when not.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

internal fun DigitalWeldingMachineView.controlSignalHandler(): (Boolean) ->  Unit  {
    return { checked ->
        fx {
            // The two conditions are exclusive, so each call sends exactly one signal.
            if (checked) io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.OPTION2, SetOnOff.ON)
            if (!checked) io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.OPTION2, SetOnOff.OFF)
        }
    }
}
