/*
 * Bundles a named conveyor's settings into one DrcfPacket, splitting them into nested environment,
 * coordinate and distance data classes held as fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x483)
data class ConveyorInfoAdd(
    @Size(32)
    val conveyorName: String,
    val envInfo: EnvInfo,
    val coordinateInfo: Coordinate,
    val distanceInfo: Distance
) : DrcfPacket {

    data class EnvInfo(
        val conveyorType: Short,
        val encoderNum: Short,
        val trigger: ConveyorTrigger,
        @Size(2)
        val digitalOutputs: List<ConveyorDigitalOutput>
    )

    data class Coordinate(
        val angular: Int,
        @Size(6)
        val conveyorCoord: List<Float>,
        val ref: Short
    )

    /**
     * Holds the speed, a Long filter size and four Float distances.
     */
    data class Distance(
        val speed: Float,
        val filterSize: Long,
        val minDist: Float,
        val watchDist: Float,
        val maxDist: Float,
        val outDist: Float
    )

}
