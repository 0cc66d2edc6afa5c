/*
 * Carries one @Size(32) name as a DrcfPacket whose Response type parameter is
 * ResponseConveyorSetting.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(0x486)
data class ConveyorInfoName(
    @Size(32)
    val discernName: String
) : DrcfPacket, Response<ResponseConveyorSetting>
