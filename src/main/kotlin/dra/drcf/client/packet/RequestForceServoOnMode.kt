package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Packet id 47; enable is a Short, not a Boolean, so a numeric value goes on the wire.
 */
@Packet(47)
data class RequestForceServoOnMode(
    val enable: Short,
) : DrcfPacket	// 강제 서보 온 모드 요청
