package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Reply holds tcpWeight plus a three-element float list, toolInfoMap.
 */
@Packet(210)
data class ToolInfoRes(
    val tcpWeight: Float,
    @Size(3)
    val toolInfoMap: List<Float>
) : DrcfPacket
