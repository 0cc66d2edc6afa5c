/*
 * Request carrying only a handle; its Response type argument names FocasProgramNumberResponse as
 * the reply.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(0x065C)
data class FocasProgramNumber(
    val handle: Int
) : DrcfPacket, Response<FocasProgramNumberResponse>
