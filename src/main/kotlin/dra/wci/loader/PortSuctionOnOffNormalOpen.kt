/*
 * Sets the "Suction On/Off" output of a Schmalz FXCB item to the state opposite to
 * PortSuctionOnOffNormalClosed: NORMAL_OPEN items get Off and all other FXCB types get On.
 * onAction looks up the first output signal with that name and sends nothing unless it carries a
 * port number. With a port, controller I/O writes the control-box digital output at the port
 * number less one. Flange I/O writes Flange(1) for X1 or Flange(4) for X2 through the loader's
 * engine client.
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
 * The item is cast to HasSchmalzFxcb on each read in onAction, so an item of another type fails
 * with ClassCastException at the first cast, before any output is written.
 */
class PortSuctionOnOffNormalOpen(
    private val loader: OutputPortActionLoader,
    private val item: WorkcellItem) {
    suspend fun onAction(event: ActionEvent) {
        val signal = (item as HasSchmalzFxcb)
            .ioPortType
            .ioSignals
            .outputSignals
            .filter{ it.name == "Suction On/Off"}
            .firstOrNull()

        // A null port, from no matching signal or a signal without a number, skips every send; the
        // flange paths still require it even though they never write to it.
        val port = signal?.portNumber
        val ioType = (item as HasSchmalzFxcb).ioPortType.ioPortType
        // Holds the item's FxcbType; comparing it to NORMAL_OPEN selects which of the two states
        // each branch sends.
        val isNormalOpen = (item as HasSchmalzFxcb).ioPortType.fxcbType
        if (port != null) {
            when(ioType) {
                WorkcellIoType.Controller -> {
                    loader.io.engine.client.let { client ->
                        // the signal's port number is 1-based, the controller output index 0-based
                        if(isNormalOpen == FxcbType.NORMAL_OPEN) {
                            // Example: portNumber 1 gives output index 0, set OFF for a
                            // NORMAL_OPEN item; the Int result of port.toInt()-1 is narrowed back
                            // to Short for the call.
                            client.sendSetOutputWithType(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.DIGITAL,
                                (port.toInt()-1).toShort(),
                                StateOnOff.OFF
                            )

                        } else {
                            client.sendSetOutputWithType(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.DIGITAL,
                                (port.toInt()-1).toShort(),
                                StateOnOff.ON
                            )
                        }
                    }
                }
                WorkcellIoType.Flange -> {
                    val flangeType = (item as HasSchmalzFxcb).ioPortType.flangeType
                    // Only X1 and X2 are handled; any other flange type reaches an empty else and
                    // the action does nothing.
                    when(flangeType) {
                        WorkcellIoFlangeType.X1 -> {
                            loader.io.engine.client.let { client ->
                                if(isNormalOpen == FxcbType.NORMAL_OPEN) {
                                    // X1 targets Flange(1) and X2 targets Flange(4), fixed
                                    // regardless of the signal's port number.
                                    client.send(Flange(1), Digital.Off)
                                } else {
                                    client.send(Flange(1), Digital.On)
                                }
                            }
                        }
                        WorkcellIoFlangeType.X2 -> {
                            loader.io.engine.client.let { client ->
                                if(isNormalOpen == FxcbType.NORMAL_OPEN) {
                                    client.send(Flange(4), Digital.Off)
                                } else {
                                    client.send(Flange(4), Digital.On)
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
