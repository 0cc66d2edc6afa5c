/*
 * Request packet 0x728 with a Short list sized 9, a Short type, a server IP sized 16 and a file
 * name sized -1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x728)
data class ReqUpdateRunRemote (
    @Size(9) val eachUpdateOr: List<Short>,
    val type: Short,
    @Size(16) val serverIp: String,  /*크기 고정 16*/
    @Size(-1) val fileName: String
) : DrcfPacket
