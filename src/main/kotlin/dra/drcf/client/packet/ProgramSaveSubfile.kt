/*
 * Packet 1511 carries a saving mode, a program name annotated @Size(256), and the program text,
 * marked @MassiveString, in that order.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.MassiveString
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1511)
data class ProgramSaveSubfile(
    val savingMode: Short,
    @Size(256) val programName: String,
    @MassiveString val program: String,
) : DrcfPacket
