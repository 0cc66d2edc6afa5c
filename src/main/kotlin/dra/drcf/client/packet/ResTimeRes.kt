/*
 * Carries a date string and a time string, each tagged @Size(8), as packet type 204.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 204)
data class ResTimeRes(
    @Size(8) val dateInfo: String,
    @Size(8) val timeInfo: String
) : DrcfPacket
