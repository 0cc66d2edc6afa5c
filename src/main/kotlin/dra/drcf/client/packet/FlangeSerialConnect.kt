/*
 * Declares request packet 1694, which holds a command and serial settings stored as strings. Each
 * field is sized by @Size: 7 for the baud rate and 1 for each of the others. It implements
 * Response<FlangeSerialResponse>, so packet 297 is its reply type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(1694)
data class FlangeSerialConnect (
                            @Size(1)
                            val command: Short,

                            @Size(7)
                            val baudRate: String,

                            @Size(1)
                            val dataBit: String,

                            @Size(1)
                            val parityBit: String,

                            @Size(1)
                            val stopBit: String
                                ) : DrcfPacket, Response<FlangeSerialResponse>
