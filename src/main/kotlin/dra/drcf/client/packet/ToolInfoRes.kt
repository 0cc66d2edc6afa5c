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

/** True when the measurement gave a tool weight (a failed or cancelled measurement gives none). */
val ToolInfoRes.isSuccess: Boolean get() = tcpWeight > 0f
