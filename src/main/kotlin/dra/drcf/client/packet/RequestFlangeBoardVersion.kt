/*
 * Request packet 0x733 with BoardNo, PacketType and res annotated with sizes 1, 2 and 1, declaring
 * ResponseFlangeBoardVersion as its Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(0x733)
data class RequestFlangeBoardVersion(@Size(1) val BoardNo: Short, @Size(2) val PacketType: Int, @Size(1) val res : Short) : DrcfPacket, Response<ResponseFlangeBoardVersion>
