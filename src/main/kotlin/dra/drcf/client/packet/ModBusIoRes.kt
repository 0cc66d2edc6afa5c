/*
 * Defines packet type 244, whose only field is a short result value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 244)
data class ModBusIoRes(
    val result: Short
): DrcfPacket
