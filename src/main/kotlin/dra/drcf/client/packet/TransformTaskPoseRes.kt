/*
 * Packet 254 holding a six-float task pose; fixTaskPose returns that pose as Doubles.
 */
package dra.drcf.client.packet

import dra.common.threeDecimalPlace
import dra.common.twoDecimalPlace
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(254)
data class TransformTaskPoseRes(
    @Size(6)
    val taskPose: List<Float>

) : DrcfPacket {
    /**
     * Applies threeDecimalPlace to the first three values and twoDecimalPlace to the last three,
     * then converts each result to Double. taskPose needs at least six entries, or the indexing
     * throws.
     */
    fun fixTaskPose(): List<Double> {
        return listOf(
            taskPose[0].threeDecimalPlace(),
            taskPose[1].threeDecimalPlace(),
            taskPose[2].threeDecimalPlace(),
            taskPose[3].twoDecimalPlace(),
            taskPose[4].twoDecimalPlace(),
            taskPose[5].twoDecimalPlace()
        ).map { it.toDouble() }
    }
}
