/*
 * Request of four fields, handle then three Shorts (paramNumber, axisNumber, dataLength), answered
 * by FocasReadCncDataResponse.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(0x065B)
data class FocasReadCncData(
    val handle: Int,
    val paramNumber: Short,
    val axisNumber: Short,
    val dataLength: Short
) : DrcfPacket, Response<FocasReadCncDataResponse>
