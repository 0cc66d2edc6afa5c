/*
 * Reply to FocasReadCncData; paramData is a single Int, followed by dummyData with a @Size of 252.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x0112)
data class FocasReadCncDataResponse(
    val errorCode: Short,
    val handle: Int,
    val dataNumber: Short,
    val axisNumber: Short,
    val paramData: Int,
    @Size(252)
    val dummyData: String
) : DrcfPacket
