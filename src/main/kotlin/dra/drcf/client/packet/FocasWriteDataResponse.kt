/*
 * Holds a FOCAS write-data reply as a DrcfPacket tagged 272.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(272)
data class FocasWriteDataResponse(
    val errorCode: Short,
    val handle: Int,
    val dataType: Short,
    @Size(2)
    val addressType: String,
    val startAddress: Int,
    val readCount: Int,
    val bitOffset: Short,
    val bitData: Byte,
    @Size(5)
    val charData : List<Byte>,
    @Size(5)
    val shortData : List<Short>,
    @Size(5)
    val longData : List<Long>,
    @Size(5)
    val floatData : List<Float>,
    @Size(5)
    val doubleData : List<Double>
) : DrcfPacket
