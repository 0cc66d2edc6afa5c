/*
 * Declares packet 1706, which carries a list of virtual-wall entries and serves as its own
 * response type. Each entry holds order and packet-type numbers, coordinate and figure codes, a
 * zone list annotated with size 1, and a checksum field. Region models cuboid, cylinder and
 * polygon shapes.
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
 * The list is annotated as base64-encoded inside a wrapped span bounded by 0x210 and 0x310.
 */
@Packet(1706)
data class SetVirtualWall(
    @Wrapped(start = 0x210, end = 0x310, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetVirtualWall>, UseSequence, ListDataPacket {

    /**
     * The checksum defaults to 0 when it is not passed.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val coordinate: Short,
        val figureType: Short,
        @Size(1)
        val zones: List<Zone>,
        @Checksum
        override val checksum: Long = 0
    ) : SafetyData

    /**
     * Keeps the object as raw bytes, with the list sized 110 by its annotation, rather than as a
     * typed Region.
     */
    data class Zone(@Size(110) val objectData: List<Byte>)

    /**
     * Because Region is sealed, a when over it can cover all three shapes without an else branch.
     */
    sealed class Region {

        data class Cuboid(
            val lowerX: Float, val upperX: Float,
            val lowerY: Float, val upperY: Float,
            val lowerZ: Float, val upperZ: Float
        ) : Region()

        data class Cylinder(
            val radius: Float,
            val lower: Float,
            val upper: Float
        ) : Region()

        /**
         * The count is stored next to a points list that is annotated with size 6.
         */
        data class Polygon(
            val count: Short,
            @Size(6) val points: List<Point2dTwo>,
            val lower: Float,
            val upper: Float
        ) : Region()
    }
}
