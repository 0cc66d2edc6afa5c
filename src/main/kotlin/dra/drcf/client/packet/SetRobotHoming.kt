/*
 * Declares packet type 1751, whose payload is a list of Data entries annotated as wrapped between
 * 528 and 784 and base64 encoded. It names its own type as the response and also implements
 * UseSequence and ListDataPacket.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1751)
data class SetRobotHoming(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetRobotHoming>, UseSequence, ListDataPacket {

    /**
     * The checksum field defaults to zero when an entry is built without one.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val command: Byte,
        @Checksum val checksum: Long = 0L,
    )
}
