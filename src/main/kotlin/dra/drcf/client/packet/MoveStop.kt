package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 모션을 정지합니다.
 * @param stopType
 *        - DR_SSTOP: 모션 감속 정지(Deceleration Stop)
 *        - DR_QSTOP: 모션 급감속 정지(Quick Stop)
 *        - DR_HOLD: 모션 감속 정지 후, 외력 및 속도 하락 발생시 급정지 후 정지상태 유지, move_resume 명령어로 재시작
 *        - DR_QSTOP_STO: Stop Category 1의 Emergency Stop(긴급 정지)
 */
@Packet(packetType = 1201)
@Deprecated("1753 패킷으로 변경하세요")
data class MoveStop(
    val stopType: Short
) : DrcfPacket
