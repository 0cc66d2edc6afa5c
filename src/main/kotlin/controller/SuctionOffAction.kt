/*
 * Sends the suction-off level to a numbered control-box digital output when the view reports a
 * controller, and otherwise to a flange output chosen by flange type.
 */
package controller

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.StateOnOff
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellPort
import dra.engine.communicator.Digital
import dra.engine.communicator.send

import javafx.event.ActionEvent

class SuctionOffAction(private val handler: OnDockHandler) {

    suspend operator fun invoke(event: ActionEvent?) {

        // Only an exact true takes this path; false or null falls to the flange branch.
        if (handler.view.isController.value == true) {
            var out = StateOnOff.OFF
            // An unselected fxNormalOpen inverts the level, so suction off sends ON.
            if (!handler.view.fxNormalOpen.isSelected) {
                out = StateOnOff.ON
            }

            if (handler.view.fxSuctionOnOffPort.value?.isNotEmpty() == true) {
                // The entered port is 1-based: "3" becomes index 2. An empty or null entry sends
                // nothing, and non-numeric text makes toInt throw.
                handler.view.io.engine.client.sendSetOutputWithType(
                    IoPosition.CONTROL_BOX,
                    DigitalOutputDivision.OUTPUT,
                    IoType.DIGITAL,
                    (handler.view.fxSuctionOnOffPort.value.toInt() - 1).toShort(),
                    out
                )
            }
        } else {
            var out = Digital.Off
            if (!handler.view.fxNormalOpen.isSelected) {
                out = Digital.On
            }

            // X1 writes flange 1; any other value, null included, writes flange 4.
            when (handler.view.flangeTypeItem.value) {
                WorkcellIoFlangeType.X1 -> {
                    handler.view.io.engine.client.send(WorkcellPort.Flange(1), out)
                }
                else -> {
                    handler.view.io.engine.client.send(WorkcellPort.Flange(4), out)
                }
            }
        }
    }

}
