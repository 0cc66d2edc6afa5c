/*
 * Reply type for FocasDisconnect, with identical fields in identical order.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x010e)
data class FocasDisconnectResponse(
    val errorCode: Short,
    val handle: Int,
) : DrcfPacket
