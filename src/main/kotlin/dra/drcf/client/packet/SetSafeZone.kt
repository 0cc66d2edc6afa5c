/*
 * Models packet type 1707 as a list of Data records, each implementing SafetyData. Every record
 * holds a coordinate value, a checksum defaulting to 0L, and zones nested as Zone, then
 * Region.Space, with each list tagged @Size(1).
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

@Packet(packetType = 1707)
data class SetSafeZone (
    @Wrapped(start = 528, end = 784, base64Encoded = true) val data: List<Data>
): DrcfPacket, Response<SetSafeZone>, UseSequence, ListDataPacket {

    data class Data (
        override val orderNo: Int,
        override val packetType: Int,
        val coordinate: Short,
        @Size(1) val zones: List<Zone>,
        @Checksum override val checksum: Long = 0L
    ): SafetyData

    data class Zone (
        @Size(1) val objectData: List<Region.Space>
    )

    /**
     * Region is sealed, so within this code Space is its only subclass and the element type
     * Zone.objectData can hold.
     */
    sealed class Region {
        data class Space (
            val space01: Point2dTwo,
            val space02: Point2dTwo,
            val selection01: Point2d,
            val selection02: Point2d,
            val selection03: Point2d
        ) : Region()
    }
}
