package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 각 Axis의 현재 각도에 따른 `마찰력`을 측정한다.
 */
@Packet(packetType = 1118)
object Friction: DrcfPacket
