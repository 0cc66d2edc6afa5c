/*
 * Packet type 338 reporting a current and a total level as Long values.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 338)
data class TaskCycleEnd(
    val currentLevel: Long,
    val totalLevel: Long,
) : DrcfPacket
