package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * JOG 명령
 */
@Deprecated("1750 패킷을 사용하세요")
@Packet(packetType = 1102)
data class BasicJog(
    val target: Short,
    val basedOn: Short,
    val speed: Float
) : DrcfPacket
