/*
 * Defines a read request packet whose fields give the handle, address range and data type to read.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * Type 1625 tags this packet, and Response links it to FocasReadDataResponse.
 */
@Packet(packetType = 1625)
data class FocasReadData(
    val errorCode: Short,
    val handle: Int,
    val dataType: Short,
    @Size(2)
    val addressType: String,
    val startAddress: Int,
    val readCount: Int,
    val bitOffset: Short
) : DrcfPacket, Response<FocasReadDataResponse>
