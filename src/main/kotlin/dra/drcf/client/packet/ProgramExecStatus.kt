/*
 * Packet 325 holds a raw Short status; ProgramExecStatusType.fromRaw can turn that code into a
 * named entry.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(325)
data class ProgramExecStatus(
    val status: Short,
) : DrcfPacket
