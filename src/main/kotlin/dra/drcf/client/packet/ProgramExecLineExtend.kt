/*
 * Packet 323 carries the executed line and its time, plus a file name annotated @Size(256).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(323)
data class ProgramExecLineExtend(
    val execLine: Long,
    val execTime: Float,
    @Size(256) val fileName: String,
) : DrcfPacket
