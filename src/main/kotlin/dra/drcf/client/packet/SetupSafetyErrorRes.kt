/*
 * Response tagged as packet type 245 holding a list of setup safety error records, each with
 * identifiers, an error code and a Checksum-marked field that defaults to 0.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Wrapped

@Packet(packetType = 245)
data class SetupSafetyErrorRes(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>,
) : DrcfPacket {
    data class Data(
        val serialNo: Int,
        val packetType: Int,
        val orderNo: Int,
        val packetNo: Int,
        val errorCode: Int,
        @Checksum val checksum: Long = 0L,
    )
}
