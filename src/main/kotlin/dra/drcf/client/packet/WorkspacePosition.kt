/*
 * Workspace position message with six positions and six offsets, each followed by a reference
 * base; it declares WorkspaceRes as its Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1126)
data class WorkspacePosition(
    @Size(6) val positions: List<Float>,
    val refBase: Short,
    @Size(6) val offsets: List<Float>,
    val refBaseOutput: Short
) : DrcfPacket, Response<WorkspaceRes>
