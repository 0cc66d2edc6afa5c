/*
 * Packet type 0x140 carrying a single Short mode value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x140)
data class RemoteControlSignal(
    val mode: Short,
) : DrcfPacket
