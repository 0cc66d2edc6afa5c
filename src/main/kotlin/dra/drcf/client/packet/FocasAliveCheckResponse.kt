/*
 * Declares reply packet 276, which carries the same two Int fields, handle and response, as its
 * request.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(276)
data class FocasAliveCheckResponse (
                                    val handle: Int,
                                    val response: Int
                                   ) : DrcfPacket
