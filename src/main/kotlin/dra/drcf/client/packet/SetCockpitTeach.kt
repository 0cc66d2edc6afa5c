/*
 * Packet type 1719 holds a list of Data records and also implements Response, UseSequence and
 * ListDataPacket, while each record implements SafetyData.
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

@Packet(packetType = 1719)
data class SetCockpitTeach(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
) : DrcfPacket, Response<SetCockpitTeach>, UseSequence, ListDataPacket {

    /**
     * checksum defaults to 0L when it is not given.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val activationMode: Short,
        val directTeach2Right: Short,
        val directTeach3Left: Short,
        val cockpitEscape: Short,
        @Checksum
        override val checksum: Long = 0L
    ) : SafetyData
}
