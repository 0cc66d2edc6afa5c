/*
 * Declares packet type 1167, which carries a single float rate.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1167)
data class SafetyIoInputSlowDown(
    val rate: Float
) : DrcfPacket
