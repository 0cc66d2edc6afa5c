package dra.drcf.client.packet

import dra.common.twoDecimalPlace
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 278)
data class CustomHomePositionResponse(
    @Size(6)
    val positions: List<Float>
) : DrcfPacket {
    /**
     * Passes each position through twoDecimalPlace, then converts the result to Double.
     */
    fun reformToJointPose(): List<Double> {
        return positions.map { it.twoDecimalPlace().toDouble() }
    }
}
