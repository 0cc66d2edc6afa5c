/*
 * Models the play command as packet type 1754, whose list of Data entries sits in a field marked
 * Wrapped with bounds 528 to 784 and base64Encoded set.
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
 * : 재생 명령
 * : 1754
 */
@Packet(1754)
data class SafetyProgramStart(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyProgramStart>, UseSequence, ListDataPacket {
    /**
     * Besides the order number and packet type, each entry carries an execution mode as a Short;
     * checksum defaults to 0L when not passed in.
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
         * 실행모드
         */
        val execMode: Short,
        /**
         * 체크섬
         */
        @Checksum
        val checksum: Long = 0L
    )
}
