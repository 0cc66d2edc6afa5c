package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 로봇 재시작 패킷[S_PACKET_RESTART]
 */
@Packet(packetType = 1505)
@Deprecated("1757 패킷으로 변경하세요")
object Restart : DrcfPacket
