package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 안전입력에 의한 안전프리 동작활성화 요청 패킷[S_PACKET_SAFE_OFF_BY_SAFETY]
 */
@Packet(packetType = 341)
object SafeOffBySafety : DrcfPacket
