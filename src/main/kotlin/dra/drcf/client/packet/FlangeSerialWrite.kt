/*
 * Declares request packet 1695 with a command, an Int length and a list of Short data sized 32 by
 * @Size. Its reply type is FlangeSerialResponse.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(1695)
data class FlangeSerialWrite (
                            val command: Short,
                            val length: Int,

                            @Size(32)
                            val data: List<Short>
                                ) : DrcfPacket, Response<FlangeSerialResponse>
