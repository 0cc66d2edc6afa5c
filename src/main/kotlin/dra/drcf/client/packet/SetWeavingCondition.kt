/*
 * Holds a weaving-condition packet tagged as type 1178: a type code, two-entry offset list and
 * degree, followed by one of two sealed condition variants.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1178)
data class SetWeavingCondition(
    val weavingType: Short,
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingDegree: Float,
    val weavingCondition: DetailCondition
) : DrcfPacket {
    /**
     * Being sealed, a when over this type can cover exactly Trapezoidal and Circular with no else
     * branch.
     */
    sealed class DetailCondition {
        data class Trapezoidal(
            @Size(2) val weavingPoint1: List<Float>,
            @Size(2) val weavingPoint2: List<Float>,
            val weavingTime1: Float,
            val weavingTime2: Float,
            val weavingAccTime1: Float,
            val weavingAccTime2: Float,
            val weavingDwellTime1: Float,
            val weavingDwellTime2: Float
        ) : DetailCondition()

        data class Circular(
            @Size(2) val weavingWidth: List<Float>,
            @Size(2) val weavingCycle: List<Float>
        ) : DetailCondition()
    }
}
