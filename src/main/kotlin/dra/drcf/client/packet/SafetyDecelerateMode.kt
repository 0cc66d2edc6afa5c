/*
 * Declares packet type 1108, which carries one raw Short mode.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1108)
data class SafetyDecelerateMode(
    val mode: Short
) : DrcfPacket
