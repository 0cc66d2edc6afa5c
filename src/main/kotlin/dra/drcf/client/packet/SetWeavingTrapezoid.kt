package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

//Packet 1231
@Packet(packetType = 1231)
data class SetWeavingTrapezoid(
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingDegree: Float,
    @Size(2) val weavingPoint1: List<Float>,
    @Size(2) val weavingPoint2: List<Float>,
    val weavingP1toP2MovingTime: Float,
    val weavingP2toP1MovingTime: Float,
    val weavingP1toP2AccelTime: Float,
    val weavingP2toP1AccelTime: Float,
    val weavingPoint1DwellTime: Float,
    val weavingPoint2DwellTime: Float
) : DrcfPacket
