/*
 * Packet type 0x06c2 holds a list of remote-control setting records in a property annotated as
 * wrapped between 0x210 and 0x310 with base64 encoding. Each record is a SafetyData entry with
 * order number, packet type, use flag, input and output number lists, and checksum.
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

@Packet(packetType = 0x06c2)
data class RemoteControlSetting(
    @Wrapped(start = 0x210, end = 0x310, base64Encoded = true)
    val data: List<Data>,
) : DrcfPacket, Response<RemoteControlSetting>, UseSequence, ListDataPacket {
    /**
     * Both byte lists are annotated with size 16. The checksum defaults to 0 when not given.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val useRemoteControl: Byte,     // 사용여부
        @Size(16) val controlInput: List<Byte>, // 입력 번호
        @Size(16) val controlOutput: List<Byte>, // 출력 번호
        @Checksum
        override val checksum: Long = 0,
    ): SafetyData
}
