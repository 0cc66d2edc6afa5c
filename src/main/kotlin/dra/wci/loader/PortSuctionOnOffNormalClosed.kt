/*
 * Sets the item's vacuum suction output to one state, chosen by its FXCB type. It finds the item's
 * first output signal named "Suction On/Off", and it writes a digital output through the loader's
 * engine client only when that signal has a port number. Controller I/O writes the control-box
 * output at the signal's port. Flange I/O writes a fixed flange port chosen by flange type.
 * NORMAL_OPEN items get On and every other FXCB type gets Off, which is the reverse of what
 * PortSuctionOnOffNormalOpen sends for the same item.
 */
package dra.wci.loader

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.StateOnOff
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPort.Flange
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import dra.wci.model.model.FxcbType
import javafx.event.ActionEvent

/**
 * Bound to one workcell item, which must implement HasSchmalzFxcb, since each `as` cast in
 * onAction throws ClassCastException otherwise.
 */
class PortSuctionOnOffNormalClosed(
    private val loader: OutputPortActionLoader,
    private val item: WorkcellItem) {
    suspend fun onAction(event: ActionEvent) {
        // firstOrNull keeps only the first signal with that exact name; with no match, signal and
        // port are both null and nothing is sent.
        val signal = (item as HasSchmalzFxcb)
            .ioPortType
            .ioSignals
            .outputSignals
            .filter{ it.name == "Suction On/Off"}
            .firstOrNull()

        val port = signal?.portNumber
        val ioType = (item as HasSchmalzFxcb).ioPortType.ioPortType
        // This FxcbType alone picks the state on every path: NORMAL_OPEN gives On, anything else
        // gives Off.
        val isNormalOpen = (item as HasSchmalzFxcb).ioPortType.fxcbType
        if (port != null) {
            // I/O types other than Controller and Flange reach the empty else branch, so the
            // action sends nothing for them.
            when(ioType) {
                WorkcellIoType.Controller -> {
                    loader.io.engine.client.let { client ->
                        // the signal's port number is 1-based, the controller output index 0-based
                        if(isNormalOpen == FxcbType.NORMAL_OPEN) {
                            // For example, a signal port number of 3 sets control-box digital
                            // output index 2 to ON.
                            client.sendSetOutputWithType(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.DIGITAL,
                                (port.toInt()-1).toShort(),
                                StateOnOff.ON
                            )

                        } else {
                            client.sendSetOutputWithType(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.DIGITAL,
                                (port.toInt()-1).toShort(),
                                StateOnOff.OFF
                            )
                        }
                    }
                }
                // The flange target comes from the flange type, not from the signal, so here port
                // only decides whether anything is sent at all.
                WorkcellIoType.Flange -> {
                    val flangeType = (item as HasSchmalzFxcb).ioPortType.flangeType
                    // X1 writes Flange(1) and X2 writes Flange(4); any other flange type falls to
                    // the empty else and sends nothing.
                    when(flangeType) {
                        WorkcellIoFlangeType.X1 -> {
                            loader.io.engine.client.let { client ->
                                if(isNormalOpen == FxcbType.NORMAL_OPEN) {
                                    client.send(Flange(1), Digital.On)
                                } else {
                                    client.send(Flange(1), Digital.Off)
                                }
                            }
                        }
                        WorkcellIoFlangeType.X2 -> {
                            loader.io.engine.client.let { client ->
                                if(isNormalOpen == FxcbType.NORMAL_OPEN) {
                                    client.send(Flange(4), Digital.On)
                                } else {
                                    client.send(Flange(4), Digital.Off)
                                }
                            }
                        }
                        else -> {}
                    }

                }
                else -> {}
            }
        }
    }
}
