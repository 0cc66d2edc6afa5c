/*
 * Declares packet type 1828, which carries a run mode and then EtherNet/IP and PROFINET network
 * settings as strings.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1828)
data class SetIndustrialEthernetIp(
    val runMode: Short,
    @Size(16) val etherNetIPAddr: String,
    @Size(16) val profiNetIPAddr: String,
    @Size(240) val profiNetDeviceName: String,
    @Size(16) val profinetSubnetMask: String,
    @Size(16) val profinetGateway: String,
) : DrcfPacket
