/*
 * Field-less singleton packet of type 1504, deprecated with a message pointing callers to packet
 * 1756.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1504)
@Deprecated(message = "1756 패킷으로 변경하세요")
object Pause : DrcfPacket
