/*
 * Holds two float values, tilt and rotate, as one DrcfPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 239)
data class MountingRes(
    val tilt: Float,
    val rotate: Float,
): DrcfPacket
