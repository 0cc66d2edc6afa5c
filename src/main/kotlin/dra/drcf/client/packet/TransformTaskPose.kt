/*
 * Packet 1162 carrying a six-value task pose with source and target coordinate codes; its Response
 * type parameter links it to TransformTaskPoseRes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(1162)
data class TransformTaskPose(
    @Size(6)
    val taskPose: List<Float>,
    val sourceCoordinate: Short,
    val targetCoordinate: Short
) : DrcfPacket, Response<TransformTaskPoseRes>
