/*
 * Packet 1510 carries one whole program text, marked @MassiveString, with no other fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.MassiveString
import dra.drcf.client.Packet

@Packet(1510)
data class ProgramCheck(
    @MassiveString val program: String,
) : DrcfPacket
