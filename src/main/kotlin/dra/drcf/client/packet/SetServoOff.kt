/*
 * Packet type 1163 request that carries a single short off type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1163)
data class SetServoOff(
    val offType: kotlin.Short
) : DrcfPacket
