/*
 * Packet type 233 carrying one short compareValue.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 233)
data class OrientationRes(
    val compareValue: Short
) : DrcfPacket
