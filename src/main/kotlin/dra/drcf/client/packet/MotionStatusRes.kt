/*
 * Holds a single raw Short progress status inside a DrcfPacket data class.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(222)
data class MotionStatusRes(
    val progressStatus: Short
): DrcfPacket
