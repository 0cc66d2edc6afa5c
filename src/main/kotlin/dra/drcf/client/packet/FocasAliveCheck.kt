/*
 * Declares request packet 1629 with a handle and a response value. Its reply type is
 * FocasAliveCheckResponse.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1629)
data class FocasAliveCheck (
                            val handle: Int,
                            val response: Int
                           ) : DrcfPacket, Response<FocasAliveCheckResponse>
