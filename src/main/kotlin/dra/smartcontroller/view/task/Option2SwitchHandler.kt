/*
 * Sends the digital welding machine's OPTION2 control signal when invoked with a Boolean. The
 * matching SetOnOff value goes out through the popup's engine client.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff
import dra.fx.fx

internal class Option2SwitchHandler(private val popup : DigitalWeldingControlPopup) {
    operator fun invoke(bool : Boolean) {
        fx {
            // True sends SetOnOff.ON and false sends SetOnOff.OFF, so the signal always follows
            // the switch's new state.
            when(bool) {
                true -> {
                    popup.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.OPTION2, SetOnOff.ON)
                }
                false -> {
                    popup.io.engine.client.sendSetDigitalWeldingMachineControlSignal(DigitalWeldingMachineCommandType.OPTION2, SetOnOff.OFF)
                }
            }
        }
    }
}
