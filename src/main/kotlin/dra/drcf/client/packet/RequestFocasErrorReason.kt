/*
 * Packet 1622 carries a handle and an error code, and its declared reply type is
 * ResponseFocasErrorReason.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1622)
data class RequestFocasErrorReason(
	val handle: Int,
	val errorCode: Short,
) : DrcfPacket, Response<ResponseFocasErrorReason>
