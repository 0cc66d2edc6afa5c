/*
 * Packs the conveyor type, encoder Short, a trigger and a @Size(2) digital-output list into one
 * DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x47D)
data class ConveyorInterface(
    val type: Short,
    val encoderInfo: Short,
    val triggerInfo: ConveyorTrigger,
    @Size(2)
    val triggerEdgeType: List<ConveyorDigitalOutput>
) : DrcfPacket
