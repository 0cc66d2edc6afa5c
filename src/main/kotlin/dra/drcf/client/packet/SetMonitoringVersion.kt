/*
 * Packet type 1820 carries a single MonitoringVersion and, unlike the neighbouring packets,
 * declares no Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1820)
data class SetMonitoringVersion(
    val ver: dra.drcf.client.packet.MonitoringVersion,
) : DrcfPacket
