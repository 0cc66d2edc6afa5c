/*
 * Switches one digital output off through the view's engine client. The view's controller flag
 * picks the route: a control-box output chosen by the vent port, or a flange port chosen by the
 * flange type.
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

suspend fun sendOutputs(view: SchmalzFXCBEditView, event: ActionEvent) {
    if (view.isController.value) {
        val onOffValue = StateOnOff.OFF
        // Nothing is sent when no vent port is chosen.
        if (!view.fxVentOnOffPort.value.isNullOrEmpty()) {
            // The port text counts from one, but the index sent counts from zero, so "3" goes out
            // as 2.
            view.io.engine.client.sendSetOutputWithType(
                IoPosition.CONTROL_BOX,
                DigitalOutputDivision.OUTPUT,
                IoType.DIGITAL,
                ((view.fxVentOnOffPort.value).toInt() - 1).toShort(),
                onOffValue)
        }
    } else {
        val onOffValue = Digital.Off
        // X1 uses flange port 2; every other type, including null, uses port 5.
        when (view.flangeTypeItem.value) {
            WorkcellIoFlangeType.X1 -> view.io.engine.client.send(WorkcellPort.Flange(2), onOffValue)
            else -> view.io.engine.client.send(WorkcellPort.Flange(5), onOffValue)
        }
    }
}
