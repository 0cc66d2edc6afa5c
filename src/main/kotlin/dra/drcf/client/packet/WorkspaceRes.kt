/*
 * Reply message holding six workspace position floats; WorkspacePosition names it as its Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 217)
data class WorkspaceRes(
    @Size(6) val positions: List<Float>
) : DrcfPacket
