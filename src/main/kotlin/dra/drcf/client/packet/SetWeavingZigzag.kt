package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

//Packet 1232
@Packet(packetType = 1232)
data class SetWeavingZigzag(
    @Size(2) val weavingOffsetVector: List<Float>,
    val weavingDegree: Float,
    val weavingWidth: Float,
    val weavingCycle: Float
) : DrcfPacket
