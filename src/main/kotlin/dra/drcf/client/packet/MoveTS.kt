package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 입력된 TS 파라미터를 분석하여 모션을 실행합니다. 1. 지정한 동작의 경로를 통과하도록 이동합니다. 2. 경로의 시작 위치(TS_START)에서 대기한 후, TS_WAIT에서 반복문을 통해 외력의 변화량이 설정한 값보다 커질 때까지 대기합니다.
 * 3. 외력의 변화량이 설정한 값보다 커지면, 이후부터는 외력이 감소하는 방향으로 운동합니다.
 * @param viaPaths 모션 Via Point 정보 ; [0]부터~ TS_NUMBER 1 만큼 데이터가 저장되어 있어야함
 *        {{position[x,y,z,rx,ry,rz],…                      ...,{position[x,y,z,rx,ry,rz]},…                         ,…,{position[x,y,z,rx,ry,rz]}}}
 *        {{  0 : DR_WAIT      ; 해당 경로 시작 위치에서 대기, 대기 시간은 d0 | 1 : DR_WAIT ; 해당 경로 시작 위치에서 대기, 대기 시간은 d1|… … …     |   99 : DR_WAIT ; 해당 경로 시작 위치에서 대기, 대기 시간은 d99 }}
 * @param availableCount Viapoint 갯수 (100 이하의 값)
 * @param speeds TS 이송 기구부 최대 출력시간 [sec]
 * @param velocities TS 이송 기구부 탐색 선속도 [mm/sec] (비접촉 영역 구간)
 * @param time 모션 수행 시간입니다. (0보다 큰 값)
 * @param moveBase Viapoint 위치 정보 기준 좌표
 *        - DR_BASE : Viapoint 위치 정보가 로봇 베이스 좌표계 기준
 *        - DR_TOOL : Viapoint 위치 정보가 로봇 TCP 도구 좌표계 기준
 *        - DR_WORK : Viapoint 위치 정보가 워크 좌표계 기준  / 양품 베이스에서 N 번째 타인트(반영되는 3D 스캔데이터의 Work Base)
 * @param refBase 접촉 방향 기준 좌표계 기본값은 로봇 베이스 좌표계 기준
 *        - DR_BASE : 로봇 베이스 좌표계 기준
 *        - DR_TOOL : 로봇 TCP 도구 좌표계 기준
 *        - DR_WORK : 워크 좌표계 기준 / 양품 베이스에서 N 번째 타인트(반영되는 3D 스캔데이터의 Work Base)
 * @param speedAttr TS 이동 후 상태 유지 시간 [msec 단위]
 * @param operationMode 예약
 */
@Packet(packetType = 1212)
data class MoveTS(
    @Size(100)
    val viaPaths: List<ViaPath>,
    val availableCount: Short,
    @Size(2)
    val speeds: List<Float>,
    @Size(2)
    val velocities: List<Float>,
    val time: Float,
    val moveBase: Short,
    val refBase: Short,
    val speedAttr: Short,
    val operationMode: Short
) : DrcfPacket {
    /**
     * 모션 Via Point 정보
     * @param positions 위치 좌표 x,y,z,rx,ry,rz
     */
    data class ViaPath(
        @Size(6)
        val positions: List<Float>
    )
}
