/*
 * Wraps one Short progress value in a DrcfPacket data class as a raw number, not an enum.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(247)
data class MotionStatus2Res(
    val progress: Short
): DrcfPacket
