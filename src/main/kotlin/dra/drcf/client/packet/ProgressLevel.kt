/*
 * Packet 304 carries progress as a current level out of a total level, both Short.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(304)
data class ProgressLevel(
    val currentLevel: Short,
    val totalLevel: Short,
) : DrcfPacket
