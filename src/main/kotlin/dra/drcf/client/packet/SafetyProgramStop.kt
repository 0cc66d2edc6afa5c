/*
 * Models the stop command as packet type 1755; its Data list is held in a field marked Wrapped
 * with bounds 528 to 784 and base64Encoded set.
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
 * : 정지 명령
 * : 1755
 */
@Packet(1755)
data class SafetyProgramStop(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyProgramStop>, UseSequence, ListDataPacket {
    /**
     * Each entry adds a command value as a Short after the order number and packet type; checksum,
     * marked Checksum, defaults to 0L so it may be left out.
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
         * 명령어
         */
        val command: Short,
        /**
         * 체크섬
         */
        @Checksum
        val checksum: Long = 0L
    )
}
