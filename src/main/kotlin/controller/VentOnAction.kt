/*
 * Switches the vent output on and ignores fxNormalOpen. With a controller it sets a numbered
 * control-box digital output; otherwise it sets a flange output chosen by flange type, on
 * different flange numbers from the suction actions.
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

class VentOnAction(private val handler: OnDockHandler) {
    suspend operator fun invoke(event: ActionEvent?) {
        if (handler.view.isController.value == true) {
            val out = StateOnOff.ON

            // The port text is 1-based, so "2" becomes index 1; an empty or null entry sends
            // nothing.
            if (handler.view.fxVentOnOffPort.value?.isNotEmpty() == true) {
                handler.view.io.engine.client.sendSetOutputWithType(
                    IoPosition.CONTROL_BOX,
                    DigitalOutputDivision.OUTPUT,
                    IoType.DIGITAL,
                    (handler.view.fxVentOnOffPort.value.toInt() - 1).toShort(),
                    out
                )
            }
        } else {
            val out = Digital.On
            // X1 uses flange 2; any other value, null included, uses flange 5.
            when (handler.view.flangeTypeItem.value) {
                WorkcellIoFlangeType.X1 -> {
                    handler.view.io.engine.client.send(WorkcellPort.Flange(2), out)
                }
                else -> {
                    handler.view.io.engine.client.send(WorkcellPort.Flange(5), out)
                }
            }
        }
    }

}
