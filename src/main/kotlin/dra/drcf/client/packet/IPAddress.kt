/*
 * Packet type 1803 holding a port type code, an IP type code and five address strings, each
 * annotated @Size(16).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1803)
data class IPAddress(
    val portType: Short,
    val ipType: Short,
    @Size(16) val ipAddress: String,
    @Size(16) val subnet: String,
    @Size(16) val gateway: String,
    @Size(16) val firstDns: String,
    @Size(16) val secondDns: String
) : DrcfPacket
