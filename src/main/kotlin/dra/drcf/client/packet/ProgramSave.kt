/*
 * Packet 1501 carries a Short saving mode followed by the program text, marked @MassiveString.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.MassiveString
import dra.drcf.client.Packet

@Packet(1501)
data class ProgramSave(
    val savingMode: Short,
    @MassiveString val program: String,
) : DrcfPacket
