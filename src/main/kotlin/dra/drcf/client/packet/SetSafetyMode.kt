/*
 * Models packet type 1714 as a list of Data records, wrapped and flagged for base64 like the zone
 * and function packets.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(packetType = 1714)
data class SetSafetyMode (
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>
): DrcfPacket, Response<SetSafetyMode>, UseSequence, ListDataPacket {
    /**
     * Each record pairs a safetyMode and an execMode Short with the shared SafetyData fields and a
     * checksum defaulting to 0L.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val safetyMode: Short,
        val execMode: Short,
        @Checksum override val checksum: Long = 0L
    ): SafetyData
}
