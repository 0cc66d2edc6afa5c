/*
 * Deprecated packet 1502 carries exec mode, a saveBefore value and the program text; its message
 * points to packets 1501 and 1754.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.MassiveString
import dra.drcf.client.Packet

@Deprecated("1501, 1754 로 패킷으로 변경하세요")
@Packet(1502)
data class ProgramStart(
    val execMode: Short,
    val saveBefore: Short,
    @MassiveString val program: String,
) : DrcfPacket
