/*
 * Packet 326 carries an error's log number and line, plus a name annotated @Size(256).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(326)
data class ProgramExecErrorInfo(
    val logNo: Long,
    val line: Long,
    @Size(256) val name: String,
) : DrcfPacket
