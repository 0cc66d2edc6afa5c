/*
 * Models packet type 1711 as a list of Data records in the same wrapped, base64-flagged form as
 * the other safety packets.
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

@Packet(packetType = 1711)
data class SetSafetyFunction (
    @Wrapped(start = 528, end = 784, base64Encoded = true)  val data: List<Data>
): DrcfPacket, Response<SetSafetyFunction>, UseSequence, ListDataPacket {
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(17) val safetyFunctions: List<Short>,
        @Checksum override val checksum: Long = 0
    ): SafetyData
}
