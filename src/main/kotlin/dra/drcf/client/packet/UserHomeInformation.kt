/*
 * Packet 1723 holds user home positions as a Data list that is flagged base64Encoded within
 * @Wrapped bounds 528 to 784, and its Response type argument is the class itself.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.Size
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1723) // 0x06BB
/**
 * 사용자 홈 포지션 정보
 */
data class UserHomeInformation(
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>
) : DrcfPacket, Response<UserHomeInformation>, UseSequence, ListDataPacket {
    /**
     * One SafetyData entry: six Float positions plus a checksum that defaults to 0L.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(6) val positions: List<Float>,
        @Checksum override val checksum: Long = 0L
    ) : SafetyData
}
