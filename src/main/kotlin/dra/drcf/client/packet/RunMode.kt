package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 로봇 런모드 설정 패킷[S_PACKET_RUN_MODE]
 *
 * @property mode 실행 모드[0: 실제모드, 1: 가상모드, 2: 이닛모드]
 */
@Packet(packetType = 1132)
data class RunMode(val mode: Short) : DrcfPacket
