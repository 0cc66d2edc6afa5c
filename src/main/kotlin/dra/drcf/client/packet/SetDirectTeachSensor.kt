/*
 * Declares the packet with type 1710. Its only field is a list of Data records, and each record
 * holds an order number, a packet type and a sensor type.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(
    packetType = 1710
)
data class SetDirectTeachSensor(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
    ) : DrcfPacket, UseSequence, ListDataPacket
{
    // The checksum defaults to 0, so a record can be built without it.
    data class Data(
        val orderNo : Int,
        val packetType : Int,
        val sensorType: Short,
        @Checksum
        val checksum: Long = 0
    )
}
