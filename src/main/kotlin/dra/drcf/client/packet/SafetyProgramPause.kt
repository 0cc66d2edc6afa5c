/*
 * Models the pause command as packet type 1756, set through the Packet annotation; its payload is
 * a list of Data entries held in a field marked Wrapped with bounds 528 to 784 and base64Encoded
 * set.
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
 * : 일시정지 명령
 * : 1756
 */
@Packet(packetType = 1756)
data class SafetyProgramPause(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyProgramPause>, UseSequence, ListDataPacket {
    /**
     * One payload entry with an order number and a packet type; checksum defaults to 0L, so an
     * entry can be built without supplying it.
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
         * 체크섬
         */
        @Checksum
        val checksum: Long = 0L
    )
}
