/*
 * Models packet type 0x010c as a handle, an error code and a reason string.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0x010c)
data class ResponseFocasErrorReason(
    val handle:Int,
    val errorCode:Short,
    @Size(-1) val reason:String
): DrcfPacket
