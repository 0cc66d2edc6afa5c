/*
 * Defines a write request packet with the same field layout as FocasReadDataResponse, so the
 * values to write sit in the bit field and the typed lists sized 5.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * Type 1626 tags this packet, and Response pairs it with FocasWriteDataResponse.
 */
@Packet(packetType = 1626)
data class FocasWriteData(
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
) : DrcfPacket, Response<FocasWriteDataResponse>
