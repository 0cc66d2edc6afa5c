/*
 * Models the restart command as packet type 1757; the payload is a list of Data entries in a field
 * marked Wrapped with bounds 528 to 784 and base64Encoded set, as the annotation arguments state.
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
 * : 재시작 명령
 * : 1757
 */
@Packet(1757)
data class SafetyProgramRestart(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyProgramRestart>, UseSequence, ListDataPacket {
    /**
     * Entry with order number and packet type only; because checksum defaults to 0L, two entries
     * built from the same order number and packet type compare equal as data class values.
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
