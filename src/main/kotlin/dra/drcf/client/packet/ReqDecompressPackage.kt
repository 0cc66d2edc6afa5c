/*
 * Packet type 0x014d carries one file name whose Size annotation is -1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0x014d)
data class ReqDecompressPackage(
    @Size(-1) val fileName: String
) : DrcfPacket
