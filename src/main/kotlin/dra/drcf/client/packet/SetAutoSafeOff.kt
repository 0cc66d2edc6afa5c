/*
 * Packet type 1816 with a Short used value and a Float interval.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1816)
data class SetAutoSafeOff(val used: Short, val interval: Float) : DrcfPacket
