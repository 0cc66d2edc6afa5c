/*
 * Declares the packet with type 1704, which is also declared as a Response of its own type. It
 * carries a list of Data records, and each record holds two sets of limits.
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

@Packet(
    packetType = 1704
)
data class SetGeneralSafety(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
        val data: List<Data>
    ) : DrcfPacket, Response<SetGeneralSafety>, UseSequence, ListDataPacket
{
    // Overrides orderNo, packetType and checksum to implement SafetyData, and checksum defaults to
    // 0 when it is not passed.
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val normal: Limit,
        val reduction: Limit,
        @Checksum
        override val checksum: Long = 0
    ) : SafetyData

    // Holds one group of four float caps, used once for normal and once for reduction.
    data class Limit(val maxForce: Float, val maxPower: Float, val maxSpeed: Float, val maxMomentum: Float)
}
