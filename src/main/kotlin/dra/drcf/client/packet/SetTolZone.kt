/*
 * Defines the SetTolZone packet, tagged with packet type 1717, whose payload is a list of Data
 * records. Each record holds an order number, a packet type, ten-entry lists of availables, zones
 * and limits, and a checksum. Region models five geometric shapes as a sealed hierarchy.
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

@Packet(packetType = 1717)
data class SetTolZone(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetTolZone>, UseSequence, ListDataPacket {
    /**
     * Because Region is sealed, only the five shapes below can extend it, so an exhaustive when
     * over it needs no else branch.
     */
    sealed class Region {
        data class Cuboid(
            val lower: Point3d,
            val upper: Point3d
        ): Region()

        /**
         * Unlike Cuboid's two corners, TiltedCuboid is given by four separate points.
         */
        data class TiltedCuboid (
            val point1: Point3d,
            val point2: Point3d,
            val point3: Point3d,
            val point4: Point3d
        ): Region()

        data class Sphere(
            val radius: Float,
            val center: Point3d
        ): Region()

        data class Cylinder(
            val radius: Float,
            val lower: Point3d,
            val upper: Point3d
        ): Region()

        /**
         * Polygon keeps count as its own field beside the points list, and its lower and upper
         * bounds are plain floats rather than points.
         */
        data class Polygon(
            val count: Short,
            @Size(10) val points: List<Point2d>,
            val lower: Float,
            val upper: Float
        ): Region()
    }

    /**
     * [설정된 Zone 정보]
     */
    data class Zone(
        val coordinate: Short,
        val objectType: Short,
        @Size(100) val objectData: List<Byte>
    )

    data class Limit(@Size(3) val directions: List<Float>, val degree: Float)

    /**
     * orderNo, packetType and checksum fulfil SafetyData. The checksum defaults to 0, so a Data
     * can be built without supplying it.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(10) val availables: List<Short>,
        @Size(10) val zones: List<Zone>,
        @Size(10) val limits: List<Limit>,
        @Checksum override val checksum: Long = 0
    ) : SafetyData
}
