/*
 * Declares reply packet 297, which holds an Int result and a receive buffer of Shorts sized 256 by
 * @Size.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(297)
data class FlangeSerialResponse (
                            val res: Int,

                            @Size(256)
                            val rxData: List<Short>
                                ) : DrcfPacket
