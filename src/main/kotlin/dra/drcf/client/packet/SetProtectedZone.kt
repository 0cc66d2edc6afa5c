/*
 * Describes packet type 1715 as a list of Data entries, each with ten availables values, ten Zone
 * records and a checksum. Region separately models cuboid, sphere and polygon shapes.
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

/**
 * Entries travel base64-encoded in the wrapped span from 528 to 784, and the reply decodes as this
 * same type.
 */
@Packet(packetType = 1715)
data class SetProtectedZone(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetProtectedZone>, UseSequence, ListDataPacket {

    /**
     * orderNo, packetType and checksum implement SafetyData; checksum is 0L unless given.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(10) val availables: List<Short>,
        @Size(10) val zones: List<Zone>,
        @Checksum override val checksum: Long = 0L,
    ) : SafetyData

    /**
     * Each zone pairs a coordinate and objectType with 100 bytes of objectData.
     */
    data class Zone(
        val coordinate: Short,
        val objectType: Short,
        @Size(100) val objectData: List<Byte>,
    )

    /**
     * Being sealed, a when over Region is exhaustive with the Cuboid, Sphere and Polygon branches.
     */
    sealed class Region {
        /**
         * Bounded by two corner points, lower and upper.
         */
        data class Cuboid(
            val lower: Point3d,
            val upper: Point3d,
        ) : Region()

        /**
         * A radius around a center point.
         */
        data class Sphere(
            val radius: Float,
            val center: Point3d,
        ) : Region()

        /**
         * points always holds 10 entries, whatever count holds.
         */
        data class Polygon(
            val count: Short,
            @Size(10) val points: List<Point2d>,
            val lower: Float,
            val upper: Float,
        ) : Region()
    }
}
