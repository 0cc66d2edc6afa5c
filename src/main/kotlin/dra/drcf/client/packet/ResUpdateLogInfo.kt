/*
 * Carries one update log message String, tagged @Size(1024), as packet type 335.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 335)
data class ResUpdateLogInfo(
    @Size(1024) val message: String
) : DrcfPacket
