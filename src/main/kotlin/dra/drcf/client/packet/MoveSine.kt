package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * 정현운동을 진행합니다.
 * @param tcpAxis
 *        - DR_PM_Z: Z 축 기준 정현운동 진행
 *        - DR_PM_Z2: 2축 Z 기준 정현운동 진행
 *        - DR_PM_Y: Y 축 기준 정현운동 진행
 *        - DR_PM_Y2: 2축 Y 기준 정현운동 진행
 *        - DR_PM_X: X 축 기준 정현운동 진행
 *        - DR_PM_X2: 2축 X 기준 정현운동 진행
 *        - DR_PM_TX: Tool X 축 기준 정현운동 진행
 *        - DR_PM_TY: Tool Y 축 기준 정현운동 진행
 *        - DR_PM_TZ: Tool Z 축 기준 정현운동 진행
 * @param refBase
 *        - DR_BASE: 로봇 베이스 좌표계 기준으로 이동
 *        - DR_WORLD: 월드 좌표계 기준으로 이동
 *        - DR_TOOL: Flange 좌표계 기준으로 이동
 *        - DR_WORK: 워크 좌표계 기준으로 이동
 * @param time 모션 수행 시간입니다. (0보다 큰 값)
 * @param vibration 진동 진폭 (단위 : mm 또는 deg)
 * @param frequency 정현운동 실행 주기 (단위 : Hz)
 * @param count 정현운동 반복 횟수
 * @param isSync true: 모션 종료 후 응답, false: 모션 시작 후 응답(즉시 응답)
 */
@Packet(packetType = 1216)
data class MoveSine(
    val tcpAxis: Short,
    val refBase: Short,
    val time: Float,
    val vibration: Float,
    val frequency: Float,
    val count: Long,
    val isSync: Short
) : DrcfPacket
