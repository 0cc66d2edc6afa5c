/*
 * Data class carrying one DrcfPacket with a short wait type, a float wait time, a short motion
 * state and a float motion progress.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1214)
data class MotionWait(
    val waitType: Short,
    val waitTime: Float,
    val motionState: Short,
    val motionProgress: Float,
): DrcfPacket
