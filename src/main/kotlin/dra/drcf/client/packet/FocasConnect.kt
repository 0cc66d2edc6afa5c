/*
 * Request packet paired, through its Response type argument, with FocasConnectResponse.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * Its fields match FocasConnectResponse in name, type and order.
 */
@Packet(0x0657)
data class FocasConnect(
    val errorCode: Short,
    @Size(16) val ipAddress: String,
    val port: Int,
    val handle: Int,
    val timeout: Float
) : DrcfPacket, Response<FocasConnectResponse>
