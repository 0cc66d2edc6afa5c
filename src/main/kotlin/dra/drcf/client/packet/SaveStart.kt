/*
 * Packet type 1507 carries a single Short run mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1507)
internal data class SaveStart(
    val runMode: Short
) : DrcfPacket
