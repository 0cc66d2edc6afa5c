/*
 * Packet data for packet type 1809 with a server IP and firmware name as strings annotated
 * @Size(16) and @Size(32), a firmware type, six inverter values and a reset value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1809)
data class FwUpdate(
    @Size(16)
    val serverIp: String,

    @Size(32)
    val fwName: String,

    val fwType: Short,

    @Size(6)
    val inverters: List<Short>,

    val reset: Short
) : DrcfPacket
