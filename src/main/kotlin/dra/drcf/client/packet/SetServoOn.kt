/*
 * Packet type 1713 message whose payload is a base64-encoded list of servo-on records, each
 * wrapped between the markers 528 and 784.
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

@Packet(packetType = 1713)
data class SetServoOn(
    @Wrapped(
        start = 528,
        end = 784,
        base64Encoded = true
    )
    val data: List<Data>
) : DrcfPacket, Response<SetServoOn>, UseSequence, ListDataPacket {

    /**
     * Each record implements SafetyData with an order number, a packet type, a short servo-on
     * value and a checksum that defaults to 0L.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val servoOn: kotlin.Short,

        @Checksum
        override val checksum: Long = 0L
    ) : SafetyData
}
