/*
 * Request packet 0x727 with a Short list sized 9 and an update folder string sized -1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x727)
data class ReqUpdateRun(
    @Size(9) val eachUpdateOr: List<Short>,
    @Size(-1) val updateFolder: String
) : DrcfPacket
