package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 동작 명령에서 명령 시간 간격(time value of various commands)을 설정합니다.
 * 1. time이 0.001 미만 일 경우, 1.0(sec)으로 Reset 후 모션 실행 합니다.
 *
 * @param waitTime 대기 시간 설정 (단위 : sec)
 */
@Packet(packetType = 1202)
data class MoveWait(
    val waitTime: Float
) : DrcfPacket
