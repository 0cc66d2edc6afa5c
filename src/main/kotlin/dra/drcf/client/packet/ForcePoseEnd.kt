package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Pass ForceOutEndTcpAxisType.code as tcpAxis, since X to RZ map to 0 to 5. Here moveBase 0 means
 * Tool Base, which is the reverse of ForceSet.refBase.
 */
@Packet(packetType = 1409)
data class ForcePoseEnd(
    /**
     * Tool Base(=`0`), 또는 Global Base(=`1`)
     */
    val moveBase: Short,
    /**
     * Intrinsic(=`0`), 또는 Extrinsic(=`1`)
     */
    val refBase: Short,
    /**
     * X축 `(0)`, Y축 `(1)`, Z축 `(2)`, X축의 회전 성분 `(3)`,
     * Y축의 회전 성분 `(4)`, Z축의 회전 성분 `(5)`
     */
    val tcpAxis: Short,
    /**
     * 목표 조건 - 최소 `[pos]` 또는 `[ang]`
     */
    val minimumCondition: Float,
    /**
     * 목표 조건 - 최대 `[pos]` 또는 `[ang]`
     */
    val maximumCondition: Float,
    /**
     * `{x, y, z, w, p, r}` Base 좌표계 기준 Force Axis
     */
    @Size(6) val baseAxis: List<Float>
) : DrcfPacket
