/*
 * Packet 1503 carries one Short stop type code, whose values ProgramStopType names.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1503)
data class ProgramStop(
    val stopType: Short,
) : DrcfPacket
