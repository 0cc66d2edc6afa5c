/*
 * Packet type 0x0141 carrying a single Short command value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x0141)
data class RemoteControlSignalResult(
    val command: Short,
) : DrcfPacket
