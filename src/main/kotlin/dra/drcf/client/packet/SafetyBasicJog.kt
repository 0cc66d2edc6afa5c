/*
 * Declares the response packet tagged type 1750, a list of jog entries in the same wrapped,
 * base64-flagged range as the other list responses.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Checksum
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1750)
data class SafetyBasicJog(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SafetyBasicJog>, UseSequence, ListDataPacket {
    /**
     * Each entry holds only scalar fields; checksum defaults to 0.
     */
    data class Data(
        val orderNo: Int,
        val packetType: Int,
        val jogTarget: Short,
        val jogBase: Short,
        val jogSpeedRatio: Float,
        @Checksum val checksum: Long = 0
    )
}
