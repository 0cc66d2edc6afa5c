/*
 * Models the automatic robot posture message as packet type 1764, with its Data list in a field
 * marked Wrapped with bounds 528 to 784 and base64Encoded set.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

/**
 * : 세이프티 로봇 자세 자동 패킷
 * : 1764
 */
@Packet(1764)
data class SafetyRobotFigureAuto(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyRobotFigureAuto>, UseSequence, ListDataPacket {
    /**
     * Entry with order number, packet type and a Short padding field that has no default, so a
     * value must be given; only checksum falls back to 0L.
     */
    data class Data(
        /**
         *  순위 번호
         */
        val orderNo: Int,
        /**
         *  전송 하는 패킷 타입
         */
        val packetType: Int,
        /**
         * 여백
         */
        val padding: Short,
        /**
         * 체크섬
         */
        @Checksum
        val checksum: Long = 0L
    )
}
