/*
 * Defines the reply to FocasReadData; it repeats that request's fields, then adds one bit value
 * and one list sized 5 for each data type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Type 271 tags this packet; it implements no Response, so no further reply type is tied to it.
 */
@Packet(packetType = 271)
data class FocasReadDataResponse(
    val errorCode: Short,
    val handle: Int,
    val dataType: Short,
    @Size(2)
    val addressType: String,
    val startAddress: Int,
    val readCount: Int,
    val bitOffset: Short,
    //Address Type Data
    val bitData: Byte,
    @Size(5)
    val charData: List<Byte>,
    @Size(5)
    val shortData: List<Short>,
    @Size(5)
    val longData: List<Long>,
    @Size(5)
    val floatData: List<Float>,
    @Size(5)
    val doubleData: List<Double>
) : DrcfPacket {
}
