package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 나선운동을 진행합니다.
 * 1. Task 이동을 위해서는 ManageAccessControl 설정에 따라 Control Access가 필요
 * 2. X,Y,Z 축 방향 나선운동/Tool 방향 나선운동/로봇 모션 방향 나선운동이 가능
 *
 * @param tcpAxis
 *        - DR_PM_TX : Tool X 축 기준 나선운동 진행
 *        - DR_PM_TY : Tool Y 축 기준 나선운동 진행
 *        - DR_PM_TZ : Tool Z 축 기준 나선운동 진행
 *        - DR_PM_X : X 축 기준 나선운동 진행
 *        - DR_PM_Y : Y 축 기준 나선운동 진행
 *        - DR_PM_Z : Z 축 기준 나선운동 진행
 *        - DR_PM_ON_THE_WAY : 로봇 모션 방향 기준 나선운동 진행
 *
 * @param speeds 나선 회전선속도 [mm/sec]
 * @param velocities 나선 회전선가속도 [mm/sec^2]
 * @param time 모션 수행 시간입니다. (0보다 큰 값)
 * @param refBase
 *        - DR_BASE: 로봇 베이스 좌표계 기준으로 이동
 *        - DR_WORLD: 월드 좌표계 기준으로 이동
 *        - DR_TOOL: Flange 좌표계 기준으로 이동 - 사용 권장 하지 않음
 *        - DR_WORK: 워크 좌표계 기준으로 이동
 * @param rotationCount 나선운동 회전수 [ >0 ]
 * @param turningRadius 나선 초기 회전 반경
 * @param keepPaceDistance 나선 회전 반경 확장 간격 값 (나선운동 중 나선 회전 반경이 증가되는 값)
 * @param operationMode 나선 운동 중 외력 발생에 따른 로봇 동작
 *        - DR_SPIRAL_FORCE_NONE : 나선운동 중 지정된 형상대로 동작 수행, 외력 발생에 따른 로봇 안전상태 진입 영향 없이 모션 진행
 *        - DR_SPIRAL_FORCE_STOP : 나선운동 중 외력이 발생하면 즉시 로봇 모션 정지
 *        - DR_SPIRAL_SPEED_DOWN : 나선운동 중 외력이 발생하면, 로봇이 힘을 해소하는 방향으로 속도를 낮춤
 */
@Packet(packetType = 1215)
data class MoveSpiral(
    val tcpAxis: Short,
    @Size(2)
    val speeds: List<Float>,
    @Size(2)
    val velocities: List<Float>,
    val time: Float,
    val refBase: Short,
    val rotationCount: Float,
    val turningRadius: Float,
    val keepPaceDistance: Float,
    val operationMode: Short,
) : DrcfPacket
