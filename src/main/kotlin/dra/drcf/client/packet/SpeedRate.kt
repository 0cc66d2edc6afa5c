/*
 * Packet type 1506 carrying one float speed value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1506)
data class SpeedRate(val speed: Float) : DrcfPacket
