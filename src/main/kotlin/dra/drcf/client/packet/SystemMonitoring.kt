/*
 * Packet type 313 with a monitoring mode, an error code and a target string annotated with Size
 * 256.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 313)
data class SystemMonitoring(
    val monitoringMode: Short,
    val errorCode: Int,
    @Size(256)
    val target: String
) : DrcfPacket
