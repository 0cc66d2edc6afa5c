/*
 * Packet type 250, with a single Short result.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 250)
data class ResponseConveyorSetting(val result: Short) : DrcfPacket
