/*
 * Deprecated packet 307 with executed line and time; the deprecation message points to packet 323,
 * which also carries a file name.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Deprecated("323 패킷을 사용하세요")
@Packet(307)
data class ProgramExecLine(
    val execLine: Long,
    val execTime: Float,
) : DrcfPacket
