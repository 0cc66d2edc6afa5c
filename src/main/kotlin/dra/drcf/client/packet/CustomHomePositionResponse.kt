package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size
import java.util.Locale

@Packet(packetType = 278)
data class CustomHomePositionResponse(
    @Size(6)
    val positions: List<Float>
) : DrcfPacket {
    /**
     * Rounds each position to two decimals, then converts the result to Double.
     */
    fun reformToJointPose(): List<Double> {
        return positions.map { "%.2f".format(Locale.ROOT, it).toDouble() }
    }
}
