/*
 * Request packet, type 0x497, sending one Short id; its declared reply type is
 * ResponseGetUserCoordinate.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(packetType = 0x497)
data class GetUserCoordinate(
    val id: Short
) : DrcfPacket, Response<ResponseGetUserCoordinate>
