/*
 * Packet with type code 240 holding a positions float list annotated @Size(6) and a Short
 * robotPose.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 240)
data class CurrentTaskPoseRes(
    @Size(6)
    val positions: List<Float>,
    val robotPose: Short
) : DrcfPacket
