/*
 * Response of packet type 241 holding a task pose as a float list annotated with Size 6.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 241)
data class TargetTaskPoseRes(
    @Size(6)
    val position: List<Float>
) : DrcfPacket
