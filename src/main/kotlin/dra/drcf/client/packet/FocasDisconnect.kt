/*
 * Request carrying errorCode and handle, whose Response type argument names
 * FocasDisconnectResponse as its reply.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(0x0658)
data class FocasDisconnect(
    val errorCode: Short,
    val handle: Int,
) : DrcfPacket, Response<FocasDisconnectResponse>
