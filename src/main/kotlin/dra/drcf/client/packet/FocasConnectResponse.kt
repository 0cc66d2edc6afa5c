/*
 * Reply to FocasConnect; it implements no Response, so no further packet type is tied to it.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x010d)
data class FocasConnectResponse(
    val errorCode: Short,
    @Size(16)
    val ipAddress: String,
    val port: Int,
    val handle: Int,
    val timeout: Float,
) : DrcfPacket
