/*
 * Packet type 344 with EtherNet/IP and PROFINET address settings as five strings; the device name
 * is annotated @Size(240), the others @Size(16).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 344)
data class IndustrialEtherNetInfo(
    @Size(16) val etherNetIPAddr: String,
    @Size(16) val profinetIPAddr: String,
    @Size(240) val profinetDeviceName: String,
    @Size(16) val profinetSubnetMask: String,
    @Size(16) val profinetGateway: String
) : DrcfPacket
