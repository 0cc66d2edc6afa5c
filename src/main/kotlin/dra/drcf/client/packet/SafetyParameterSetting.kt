/*
 * Defines a packet whose records hold a setting packet type and a setting CRC, next to their own
 * order number, packet type and checksum.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.SafetyData
import dra.drcf.client.Wrapped

/**
 * Unlike the other packets in this document, it implements neither Response nor UseSequence.
 */
@Packet(1738)
data class SafetyParameterSetting(@Wrapped(528, 784, true) val data: List<Data>) : DrcfPacket,
        ListDataPacket {
    /**
     * As in SafetyNoReset, the shared fields satisfy SafetyData and the checksum defaults to 0L.
     */
    data class Data(
        override val orderNo: Int,
        override val packetType: Int,
        val settingPacketType: Int,
        val settingCRC: Long,
        @Checksum override val checksum: Long = 0L
    ): SafetyData
}
