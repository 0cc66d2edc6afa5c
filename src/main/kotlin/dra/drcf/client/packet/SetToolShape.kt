/*
 * Describes packet type 1718 as a list of Data entries that @Wrapped marks as base64-encoded; each
 * entry has a name, availables and zones sized by @Size, and a checksum defaulting to 0.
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

@Packet(packetType = 1718)
data class SetToolShape(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetToolShape>, UseSequence, ListDataPacket {
    /**
     * One list entry; orderNo, packetType and checksum override members of SafetyData.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        @Size(32)
        val name: String,
        @Size(5)
        val availables: List<Short>,
        @Size(5)
        val zones: List<Zone>,
        @Checksum
        override val checksum: Long = 0,
    ) : SafetyData

    /**
     * Holds objectData as raw bytes, declared at size 100, beside two short fields.
     */
    data class Zone(
        val coordinate: Short,
        val objectType: Short,
        @Size(100)
        val objectData: List<Byte>,
    )

    /**
     * Sealed, so a when over Region needs no else branch once all three shapes are handled.
     */
    sealed class Region {
        data class Sphere(
            val radius: Float,
            val center: Point3d,
        ) : Region()

        data class Capsule(
            val radius: Float,
            val lower: Point3d,
            val upper: Point3d,
        ) : Region()

        data class Cuboid(
            val lower: Point3d,
            val upper: Point3d,
        ) : Region()
    }
}
