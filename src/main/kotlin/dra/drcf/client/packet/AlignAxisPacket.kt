package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Alignaxis 제어기 명령 전달
 *
 * @param tcpAxis 기준 TCP 축 번호
 * @param refBase 기준 로봇 베이스 번호
 * @param alignTargets Align 수행 상태
 * @param positions1 1번째 위치
 * @param positions2 2번째 위치
 * @param positions3 3번째 위치
 */
@Packet(packetType = 1303)
data class AlignAxisPacket(
    val tcpAxis: Short,
    val refBase: Short,
    @Size(3) val alignTargets: List<Float>,
    @Size(6) val positions1: List<Float>,
    @Size(6) val positions2: List<Float>,
    @Size(6) val positions3: List<Float>,
) : DrcfPacket
